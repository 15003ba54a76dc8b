package unnamed;

/** The open helper ChatHistoryDb_Impl returns. */
public class SqlOpenHelper extends SupportSQLiteOpenHelper {
    public SqlOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        super(helper);
    }
}
