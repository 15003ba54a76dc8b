package unnamed;

import android.util.Log;

/** Reports a misuse that the caller recovers from, as an error log line. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String... parts) {
        Log.e("WM-WorkerFactory", String.join("", parts));
    }
}
