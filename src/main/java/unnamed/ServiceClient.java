package unnamed;

/**
 * The measurement service side of screen tracking. The service runs in this process, so a task
 * handed to runOrQueue runs at once on the calling (worker) thread; currentScreen is the screen the
 * service was last told about.
 */
public final class ServiceClient {
    public final Transaction worker;
    public TimedEntry currentScreen;

    public ServiceClient(Transaction worker) {
        this.worker = worker;
    }

    public void checkInitialized() {
        if (worker == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Measurement work runs only on the host's worker thread. */
    public void checkOnWorkerThread() {
        worker.checkOnThread();
    }

    public void runOrQueue(Runnable task) {
        task.run();
    }
}
