/*
 * Delivers the delayed single-tap message of the play/pause key to the session callback on its
 * looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Message 1: the play/pause key was tapped once and no second tap followed in time. */
public final class SessionCallbackHandler extends Handler {
    public final SessionCallback callback;

    public SessionCallbackHandler(Looper looper, SessionCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            // Reads the session under the callback's lock, because setCallback replaces ref and
            // the handler under that same lock. A collected session drops the message.
            synchronized (callback.lock) {
                SessionImpl session = (SessionImpl) callback.ref.get();
                if (session != null) {
                    callback.onStateChanged(session, this);
                }
            }
        }
    }
}
