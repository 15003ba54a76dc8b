package unnamed;

/** A measurement session's state: whether it is connected, and the host worker its work runs on. */
public final class SessionState {
    public final Transaction worker;
    public boolean connected;

    public SessionState(Transaction worker) {
        this.worker = worker;
    }

    /** Waits until the work queued before this call has run (on the worker itself it already has). */
    public void flush() {
        if (!worker.isWorkerThread()) {
            worker.commit();
        }
    }
}
