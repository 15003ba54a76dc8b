/*
 * Controller that builds its event dispatcher, timer and event queue in the constructor and
 * creates a main-looper message handler only when first needed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class HandlerBackedController extends ViewController {
    public final EventDispatcher dispatcher;
    public final EventQueue eventQueue;
    public boolean enabled;
    public MessageHandler handler;
    public final TimerState timer;

    public HandlerBackedController(ControllerHost host) {
        super(host);
        this.enabled = true;
        this.dispatcher = new EventDispatcher(this);
        TimerState t = new TimerState();
        t.controller = this;
        t.task = new TimerTask(t, (ControllerHost) this.host, 0);
        // startTime and lastTimestamp share one elapsedRealtime reading, which counts time since
        // boot and ignores wall-clock changes.
        t.lastTimestamp = t.startTime = SystemClock.elapsedRealtime();
        this.timer = t;
        this.eventQueue = new EventQueue(this);
    }

    @Override
    public final boolean allowsScreenTracking() {
        return false;
    }

    /**
     * checkInitialized runs on every call, before the null check; after that the handler is
     * created once and then reused.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new MessageHandler(Looper.getMainLooper(), 2);
        }
    }
}
