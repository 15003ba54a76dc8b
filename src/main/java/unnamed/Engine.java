package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Analytics collector of a player (media3 DefaultAnalyticsCollector): makes the event time of
 * each event and hands the event to the listeners. bundle tracks the media period queue, tracker
 * the period playing now; the last event time of each event code is kept.
 */
public final class Engine {
    public final Clock clock;
    public final ViewHolderBundle bundle;
    public final Tracker tracker = new Tracker();
    public final SparseArray<Request> eventTimes = new SparseArray<>();
    public final CopyOnWriteArraySet<ValueCallback> listeners = new CopyOnWriteArraySet<>();
    public MessagePool handler;
    public Timeline timeline;
    public int windowIndex;
    public long positionMs;
    public boolean released;

    public Engine(Clock clock) {
        this.clock = clock;
        this.bundle = new ViewHolderBundle(new Period2());
    }

    /** Binds the engine to the player's application looper. */
    public final void setPlayer(Looper looper) {
        handler = clock.start(looper, null);
    }

    public final Request createRequest(Item mediaPeriodId) {
        return new Request(((Number) clock.get()).longValue(), timeline, windowIndex, mediaPeriodId, positionMs);
    }

    /** Event time of the period playing now. */
    public final Request currentTarget() {
        return createRequest((Item) tracker.current);
    }

    public final Request targetFor(Item mediaPeriodId) {
        return createRequest(mediaPeriodId);
    }

    /** Records the event time of the code and runs the event. */
    public final void submit(Request request, int eventCode, Runnable event) {
        eventTimes.put(eventCode, request);
        event.run();
    }

    /** Records the event time of the code and hands the event to every listener. */
    public final void dispatch(Request request, int eventCode, Object event) {
        eventTimes.put(eventCode, request);
        if (event instanceof ValueCallback) {
            for (ValueCallback listener : listeners) {
                ((ValueCallback) event).accept(listener);
            }
        }
    }

    /** A load started (code 1000) in the given window and period. */
    public final void deliver(int windowIndex, Item mediaPeriodId, IdCounter loadEventInfo, DeliveryCallback mediaLoadData, int retryCount) {
        Request request = new Request(((Number) clock.get()).longValue(), timeline, windowIndex, mediaPeriodId, positionMs);
        eventTimes.put(1000, request);
    }

    /** Player released (code 1028); later events are dropped. */
    public final void release() {
        eventTimes.put(1028, currentTarget());
        listeners.clear();
        released = true;
    }

    /** The period playing now. */
    public static final class Tracker {
        public Object current;
    }
}
