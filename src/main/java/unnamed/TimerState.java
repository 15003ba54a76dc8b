package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The session controller's engagement timer: startTime opens the running engagement window and
 * lastTimestamp is when engagement was last counted (both elapsedRealtime).
 */
public final class TimerState implements CoroutineScope {
    /** A window shorter than this is not recorded unless forced. */
    static final long MIN_ENGAGEMENT_MS = 1000L;
    /** A running window is recorded at least once an hour. */
    static final long RECORD_INTERVAL_MS = 3600000L;

    public ViewController controller;
    public TimerTask task;
    public long startTime;
    public long lastTimestamp;

    // Also glance's session timer (the TimerScope of withTimer): endTime is its deadline in uptime
    // ms, null until the timer starts; the session's coroutines run in scope.
    public final AtomicReference<Long> endTime = new AtomicReference<>();
    public CoroutineScope scope;

    /** The session timer's time left in ms (Long.MAX_VALUE before it starts). */
    public long elapsedTime() {
        Long end = endTime.get();
        return end == null ? Long.MAX_VALUE : end - SystemClock.uptimeMillis();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * Closes the running window at now and opens the next one. On a screen change the time is
     * counted by the screen event itself; otherwise the time since lastTimestamp is logged as a
     * "_e" event. Returns whether the window was recorded.
     */
    public boolean recordEngagement(boolean force, boolean screenChange, long now) {
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        if (!force && now - startTime < MIN_ENGAGEMENT_MS) {
            return false;
        }
        if (!screenChange) {
            Bundle params = new Bundle();
            params.putLong("_et", now - lastTimestamp);
            lastTimestamp = now;
            ControllerHost host = controller.host;
            ControllerHost.requireInitialized(host.eventLogger);
            host.eventLogger.logEvent(System.currentTimeMillis(), params, "auto", "_e");
        }
        startTime = now;
        task.schedule(RECORD_INTERVAL_MS);
        return true;
    }
}
