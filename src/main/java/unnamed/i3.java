/*
 * Bundles the arguments of a SQLite open-helper Configuration into one object, built once in the
 * constructor and never changed.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

/** An open-helper configuration: file name, open callback and recovery options. */
public class i3 {
    public final Configuration configuration;

    /**
     * Both flags pass straight through to Configuration, so their meaning is the library's.
     */
    public i3(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.configuration = new Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
