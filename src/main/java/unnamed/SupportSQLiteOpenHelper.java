package unnamed;

/** The SQLite open helper a generated _Impl returns from createOpenHelper. */
public class SupportSQLiteOpenHelper {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

    public SupportSQLiteOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Builds open helpers with the factory the Room builder was given (framework SQLite by default). */
    public static final class Factory {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory;

        public Factory(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SupportSQLiteOpenHelper create(i3 configuration) {
            return new SupportSQLiteOpenHelper(factory.create(configuration.configuration));
        }

        public SqlOpenHelper create(OpenHelperConfig configuration) {
            return new SqlOpenHelper(factory.create(configuration.configuration));
        }
    }
}
