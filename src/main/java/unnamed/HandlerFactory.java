package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes the message handlers a listener registry runs on; the clock decides their timing. */
public final class HandlerFactory {
    public final Clock clock;

    public HandlerFactory(Clock clock) {
        this.clock = clock;
    }

    public final MessagePool createHandler(Looper looper, Handler.Callback callback) {
        return clock.start(looper, callback);
    }
}
