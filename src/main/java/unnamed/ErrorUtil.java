/*
 * Either throws IllegalArgumentException with the message, or only logs a warning tagged
 * ErrorUtil.
 */
package unnamed;

import android.util.Log;

public final class ErrorUtil {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w("ErrorUtil", message);
    }
}
