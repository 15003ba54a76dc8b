package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Handler creation on API 28 and above. */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /** A handler whose messages are asynchronous (not held back by sync barriers). */
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
