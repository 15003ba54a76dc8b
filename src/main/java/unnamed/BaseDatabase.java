package unnamed;

/** A Room database whose _Impl builds its open helper from a DatabaseConfig. */
public abstract class BaseDatabase extends RoomDatabase {
    public abstract SqlOpenHelper createOpenHelper(DatabaseConfig config);

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfig(configuration.configuration));
    }
}
