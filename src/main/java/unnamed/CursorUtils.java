package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor column lookups for generated DAO code. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The column's index; also matches a column named `name` or ending in .name; throws if absent. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
