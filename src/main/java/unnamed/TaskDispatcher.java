/*
 * Executor that creates one fixed pool of daemon threads on its first execute call and hands every
 * task, that one included, to that pool. DEFAULT sizes it to the processor count, and to at least
 * two.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on at most {@code parallelism} worker threads, made when first needed. */
public final class TaskDispatcher implements Executor {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public final int parallelism;
    private ExecutorService pool;

    public TaskDispatcher(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        this.parallelism = parallelism;
    }

    @Override
    public void execute(Runnable task) {
        ExecutorService executor;
        // Under the lock, concurrent first calls create only one pool. The task is submitted after
        // the lock is released.
        synchronized (this) {
            if (pool == null) {
                pool = Executors.newFixedThreadPool(parallelism, runnable -> {
                    Thread thread = new Thread(runnable, "TaskDispatcher-" + parallelism);
                    // Daemon threads do not keep the JVM running once all other threads have
                    // ended.
                    thread.setDaemon(true);
                    return thread;
                });
            }
            executor = pool;
        }
        executor.execute(task);
    }
}
