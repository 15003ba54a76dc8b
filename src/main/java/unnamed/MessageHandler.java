/*
 * Handler bound to a supplied Looper, so its messages run on that looper's thread; one constructor
 * also hands Handler a callback, and another takes a variant number that only selects a branch of
 * the switch below.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(final Looper looper, final int variant) {
        super(looper);
        // Every variant only queries the main looper; the result is not used.
        switch (variant) {
            case 2:
                Looper.getMainLooper();
                break;
            case 3:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    public MessageHandler(final Looper looper) {
        super(looper);
    }

    public MessageHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
