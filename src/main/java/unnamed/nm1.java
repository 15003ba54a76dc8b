package unnamed;

import androidx.room.RoomSQLiteQuery;

/** A pooled Room query: l acquires, II binds a string, I1 releases. */
public class nm1 extends RoomStatement {
    protected nm1(RoomSQLiteQuery query) {
        super(query);
    }

    public static nm1 l(int argCount, String sql) {
        return new nm1(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void II(int index, String value) {
        bindString(index, value);
    }

    public void I1() {
        release();
    }
}
