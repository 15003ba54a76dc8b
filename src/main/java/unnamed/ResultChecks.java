/*
 * Gathers failure rethrowing, argument and state precondition checks, and Room's cursor column
 * lookup in one static class; the argument and state checks throw without a message.
 */
package unnamed;

import android.database.Cursor;

/** Result and argument checks (R8-merged) plus Room's column lookup. */
public final class ResultChecks extends Result3 {
    /**
     * Rethrows the exception when result is an ExceptionHolder or a kotlin Result failure; any
     * other value passes silently.
     */
    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
