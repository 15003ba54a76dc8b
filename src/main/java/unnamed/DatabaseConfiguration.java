/*
 * Copies the context, name and open-helper factory out of Room's DatabaseConfiguration once, at
 * construction, so a generated _Impl can read them as final fields; Room's factory is wrapped in a
 * new app-side SupportSQLiteOpenHelper.Factory.
 */
package unnamed;

import android.content.Context;

/** What a generated _Impl needs of Room's DatabaseConfiguration to build its open helper. */
public class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.sqliteOpenHelperFactory = new SupportSQLiteOpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
