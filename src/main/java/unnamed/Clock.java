package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Source of time for the player (media3 Clock): get() gives the current reading, start() a
 * message handler on a looper.
 */
public interface Clock extends PlaybackEndCallback {
    /** The system clock: get() is SystemClock.elapsedRealtime() in milliseconds. */
    Clock DEFAULT = SystemClock::elapsedRealtime;

    Object get();

    default MessagePool start(Looper looper, Handler.Callback callback) {
        return new MessagePool(new Handler(looper, callback));
    }
}
