package unnamed;

import android.util.Log;

/** The animation cache's log: debug lines only when the LOTTIE tag is set to debug. */
public final class CacheLog {
    private static final String TAG = "LOTTIE";

    private CacheLog() {
    }

    public static void debug() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "network cache step");
        }
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
