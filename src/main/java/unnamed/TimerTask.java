package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The engagement timer's tick: waits on the main looper, then records the running window on the
 * host's worker. kind 0 (engagement timer) is the only kind the app makes.
 */
public final class TimerTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final TimerState timer;
    public final ControllerHost host;

    public TimerTask(TimerState timer, ControllerHost host, int kind) {
        this.timer = timer;
        this.host = host;
    }

    /** Replaces any pending tick with one after delayMs. */
    public void schedule(long delayMs) {
        MAIN.removeCallbacks(this);
        MAIN.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        ControllerHost.ensureReady(host.transaction);
        host.transaction.enqueue(() -> timer.recordEngagement(false, false, SystemClock.elapsedRealtime()));
    }
}
