package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * OkHttp's TaskQueue: runs its tasks one at a time on its own thread, each again after the delay
 * (ns) it returns, until it returns -1.
 */
public final class TaskGroup {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "TaskGroup");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<AbstractTask, ScheduledFuture<?>> scheduled = new LinkedHashMap<>();

    public synchronized void schedule(AbstractTask task, long delayNanos) {
        scheduled.put(task, executor.schedule(() -> run(task), delayNanos, TimeUnit.NANOSECONDS));
    }

    private void run(AbstractTask task) {
        synchronized (this) {
            scheduled.remove(task);
        }
        long next = task.runTask();
        if (next != -1L) {
            schedule(task, next);
        }
    }

    /** Drops the scheduled tasks that may be cancelled. */
    public synchronized void cancelAll() {
        for (Iterator<Map.Entry<AbstractTask, ScheduledFuture<?>>> it = scheduled.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<AbstractTask, ScheduledFuture<?>> entry = it.next();
            if (entry.getKey().cancelable) {
                entry.getValue().cancel(false);
                it.remove();
            }
        }
    }
}
