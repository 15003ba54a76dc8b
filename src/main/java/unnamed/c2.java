/*
 * Room insertion adapter that writes a uc1 into the Preference table, replacing any row it
 * conflicts with; l1 inserts one preference through the adapter's insert.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase;

/** Inserts or replaces WorkManager preference rows. */
public class c2 extends EntityInsertionAdapter<uc1> {
    public c2(WorkDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, uc1 preference) {
        statement.bindString(1, preference.key);
        // A null value binds SQL NULL instead, since unboxing it for bindLong would throw.
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
    }

    public void l1(uc1 preference) {
        insert(preference);
    }
}
