package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQL statement taken from a shared statement. */
public class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }
}
