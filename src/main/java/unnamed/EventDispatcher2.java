package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a source's load and format events to its listeners for one window and media period
 * (media3 MediaSourceEventListener.EventDispatcher). The listener list is shared with the source.
 */
public final class EventDispatcher2 {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final Item mediaPeriodId;

    public EventDispatcher2() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public EventDispatcher2(CopyOnWriteArrayList listeners, int windowIndex, Item mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /** Hands each listener to the callback. */
    public final void dispatch(ValueCallback callback) {
        for (Object listener : listeners) {
            callback.accept(listener);
        }
    }
}
