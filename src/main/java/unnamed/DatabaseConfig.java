package unnamed;

/** The configuration as ChatHistoryDb_Impl reads it: its factory is named openHelperFactory. */
public class DatabaseConfig extends DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;

    public DatabaseConfig(androidx.room.DatabaseConfiguration configuration) {
        super(configuration);
        this.openHelperFactory = sqliteOpenHelperFactory;
    }
}
