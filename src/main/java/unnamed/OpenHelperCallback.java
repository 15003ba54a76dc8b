package unnamed;

/**
 * Made as (database, kind) it is that database's schema delegate (see DbOpenDelegate). Made as
 * (config, delegate, identityHash, legacyHash) it also carries Room's open callback for the
 * delegate's schema, which OpenHelperConfig hands to SQLite.
 */
public class OpenHelperCallback extends DbOpenDelegate {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper.Callback callback;

    public OpenHelperCallback(RoomDatabase database, int kind) {
        super(database, kind);
        this.callback = null;
    }

    public OpenHelperCallback(DatabaseConfig config, DbOpenDelegate delegate, String identityHash, String legacyHash) {
        super(delegate.database, delegate.kind);
        this.callback = new androidx.room.RoomOpenHelper(config.configuration, delegate, identityHash, legacyHash);
    }
}
