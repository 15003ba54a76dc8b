package unnamed;

import android.os.Bundle;

/**
 * Work a TimedTaskRunnable queues on the host worker. kind 0 (the only kind made): the app went to
 * the background; the timed task's first time is the wall clock then, its second the elapsed
 * realtime. The running engagement window is recorded up to then and an "_ab" event logged.
 */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final TimedTaskRunnable task;

    public QueuedTask(int kind, TimedTaskRunnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        HandlerBackedController controller = (HandlerBackedController) task.source.owner;
        controller.timer.recordEngagement(false, false, task.delayMs);
        ControllerHost host = controller.host;
        ControllerHost.requireInitialized(host.eventLogger);
        host.eventLogger.logEvent(task.intervalMs, new Bundle(), "auto", "_ab");
    }
}
