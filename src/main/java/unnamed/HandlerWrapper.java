/*
 * Wraps an Android Handler for sending, removing and posting messages. It hands out
 * RecyclableMessage objects from one static pool shared by all instances.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    /**
     * Guarded by its own monitor; 50 is only the initial capacity, not a limit.
     */
    public static final ArrayList POOL = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static RecyclableMessage obtainPooledMessage() {
        ArrayList arrayList = POOL;
        synchronized (arrayList) {
            try {
                if (arrayList.isEmpty()) {
                    return new RecyclableMessage();
                }
                // Takes from the end of the list, so removal shifts no elements.
                return (RecyclableMessage) arrayList.remove(arrayList.size() - 1);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final RecyclableMessage obtainMessage(int what, Object obj) {
        RecyclableMessage obtainPooledMessage = obtainPooledMessage();
        // The Handler message is created here but not sent.
        obtainPooledMessage.pendingMessage = this.handler.obtainMessage(what, obj);
        return obtainPooledMessage;
    }

    public final void sendEmpty(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public final void cancelMessages(int what) {
        // what 0 is rejected by checkState before any removal.
        GeneralUtils.checkState(what != 0);
        this.handler.removeMessages(what);
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
