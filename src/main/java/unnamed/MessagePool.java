/*
 * Wraps one Handler. Both obtain methods take a RecyclableMessage from a static free list shared
 * by every instance, or make a new one when the list is empty. They then attach a platform Message
 * built by the handler. The other methods pass straight through to the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A Handler whose messages are sent through pooled RecyclableMessage wrappers (media3
 * SystemHandlerWrapper).
 */
public final class MessagePool {
    /** Free wrappers; RecyclableMessage.recycle keeps at most 50 here. */
    public static final ArrayList POOL = new ArrayList(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static RecyclableMessage obtainPooledMessage() {
        // POOL is static, so this lock also covers threads that use different instances. Taking
        // the last element means nothing in the list has to shift.
        synchronized (POOL) {
            return POOL.isEmpty() ? new RecyclableMessage() : (RecyclableMessage) POOL.remove(POOL.size() - 1);
        }
    }

    public final RecyclableMessage obtain(int what, Object obj) {
        RecyclableMessage message = obtainPooledMessage();
        message.pendingMessage = handler.obtainMessage(what, obj);
        return message;
    }

    public final RecyclableMessage obtain(int what) {
        RecyclableMessage message = obtainPooledMessage();
        message.pendingMessage = handler.obtainMessage(what);
        return message;
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
