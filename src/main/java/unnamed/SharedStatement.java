package unnamed;

import androidx.room.SharedSQLiteStatement;

/** A statement compiled once and reused while not in use elsewhere (Room SharedSQLiteStatement). */
public class SharedStatement {
    private final SharedSQLiteStatement shared;

    public SharedStatement(androidx.room.RoomDatabase database, String sql) {
        this.shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    public CompiledStatement acquire() {
        return new CompiledStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.statement);
    }
}
