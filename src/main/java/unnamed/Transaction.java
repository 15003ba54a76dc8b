package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement host's worker: enqueued tasks run one at a time on its own thread. A task that
 * throws is reported through the host's error reporter (CrashLogger) and the worker goes on with
 * a fresh thread.
 */
public final class Transaction {
    public static final String WORKER_THREAD_NAME = "Measurement Worker";
    public final Object host;
    private final ExecutorService worker;

    public Transaction(ControllerHost host) {
        this.host = host;
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, WORKER_THREAD_NAME);
            thread.setUncaughtExceptionHandler(new CrashLogger(this, thread.getName()));
            return thread;
        });
    }

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    public boolean isWorkerThread() {
        return WORKER_THREAD_NAME.equals(Thread.currentThread().getName());
    }

    public void checkOnThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Waits until every task enqueued before this call has run. */
    public void commit() {
        try {
            worker.submit(() -> { }).get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
