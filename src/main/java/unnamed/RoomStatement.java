/*
 * Wraps a pooled RoomSQLiteQuery as a SupportSQLiteQuery: acquire takes one from Room's pool,
 * bindString fills its arguments, and release hands it back.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled Room query with bind arguments (RoomSQLiteQuery); release returns it to the pool. */
public class RoomStatement implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected RoomStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Arguments come count first, then sql, the reverse of RoomSQLiteQuery.acquire.
     */
    public static RoomStatement acquire(int argCount, String sql) {
        return new RoomStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * After release the wrapped query may be reused by another caller, so drop this wrapper.
     */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
