package unnamed;

import android.os.Message;

import java.util.ArrayList;

public final class RecyclableMessage {
    public Message pendingMessage;

    /**
     * Requires pendingMessage to be set. The message is sent before this wrapper is cleared and
     * pooled.
     */
    public final void sendAndRecycle() {
        Message message = this.pendingMessage;
        message.sendToTarget();
        recycle();
    }

    // Returns this instance to the shared pool, which holds at most 50 entries.
    public final void recycle() {
        // Cleared first so a pooled wrapper never keeps a sent message reachable.
        this.pendingMessage = null;
        ArrayList pool = MessagePool.POOL;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }

        }
    }
}
