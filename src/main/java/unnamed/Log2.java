package unnamed;

import android.util.Log;

/**
 * Outlined throws and logging (R8-merged). Still to come: the constructor Log2(int kind) for the
 * window-insets callbacks (types of slice 05).
 */
public final class Log2 {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void error(String message, Exception e) {
        Log.e("Log2", message, e);
    }
}
