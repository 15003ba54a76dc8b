package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled update or delete statement. */
public class CompiledStatement extends SqlStatement {
    public CompiledStatement(SupportSQLiteStatement statement) {
        super(statement);
    }

    /** Runs it; answers the number of rows changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
