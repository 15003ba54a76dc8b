/*
 * Fails a false argument check with a message-less IllegalArgumentException, and logs errors with
 * their exception through Android's Log.
 */
package unnamed;

import android.util.Log;

public final class DebugUtil {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void logError(String tag, String message, IllegalArgumentException e) {
        Log.e(tag, message, e);
    }
}
