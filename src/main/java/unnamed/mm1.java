package unnamed;

import android.database.Cursor;

/** A Room database as DAO code calls it: I asserts, ll/lI1/llI run a transaction, lIl queries. */
public abstract class mm1 extends RoomDatabase {
    public void I() {
        assertNotSuspendingTransaction();
    }

    public void ll() {
        beginTransaction();
    }

    public void lI1() {
        setTransactionSuccessful();
    }

    public void llI() {
        endTransaction();
    }

    public Cursor lIl(nm1 query) {
        return query(query);
    }
}
