package unnamed;

import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of the app's Room DAOs, by kind. Kind 1: drops the behaviour-log entries
 * up to a given id once they are uploaded.
 */
public final class InvalidationCallback extends SharedSQLiteStatement {
    public final int kind;

    public InvalidationCallback(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind != 1) {
            throw new IllegalStateException("InvalidationCallback kind " + kind + " has no caller yet");
        }
        return "DELETE FROM `log_entries` WHERE `id` <= ?";
    }
}
