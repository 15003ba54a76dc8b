/*
 * Runnable that, when run, reaches the host's Transaction through source.owner, makes sure the
 * host is initialized, and then enqueues a QueuedTask that wraps this runnable. intervalMs and
 * delayMs are stored here but not read in run.
 */
package unnamed;

import java.util.Objects;

public final class TimedTaskRunnable implements Runnable {


    public final EventQueue source;
    public final long intervalMs;
    public final long delayMs;

    public TimedTaskRunnable(EventQueue source, long intervalMs, long delayMs) {
        Objects.requireNonNull(source);
        this.source = source;
        this.intervalMs = intervalMs;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {

        Transaction scheduler = ((ControllerHost) ((ServiceBridge) source.owner).host).transaction;
        ControllerHost.ensureInitialized(scheduler);
        scheduler.enqueue(new QueuedTask(0, this));
    }

}
