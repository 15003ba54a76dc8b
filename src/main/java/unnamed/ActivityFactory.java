package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insert statements of the app's Room DAOs, by kind. Kind 2: one event of the behaviour log
 * into log_entries, as its JSON text stamped with the time it is stored.
 */
public final class ActivityFactory extends EntityInsertionAdapter<Payload> {
    public final int kind;

    public ActivityFactory(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind != 2) {
            throw new IllegalStateException("ActivityFactory kind " + kind + " has no caller yet");
        }
        return "INSERT INTO `log_entries` (`payload`,`timestamp`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Payload entry) {
        statement.bindString(1, entry.toString());
        statement.bindLong(2, System.currentTimeMillis());
    }
}
