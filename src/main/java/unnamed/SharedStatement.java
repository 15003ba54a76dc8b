package unnamed;

import androidx.room.SharedSQLiteStatement;

/** A statement compiled once and reused while not in use elsewhere (Room SharedSQLiteStatement). */
public abstract class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(androidx.room.RoomDatabase database) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    public CompiledStatement acquire() {
        return new CompiledStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.statement);
    }
}
