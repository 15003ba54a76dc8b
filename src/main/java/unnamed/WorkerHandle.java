package unnamed;

import androidx.work.ListenableWorker;

/** A running worker as the processor tracks it (WorkManager WorkerWrapper). */
public class WorkerHandle {
    public final String workSpecId;
    public final ListenableWorker worker;

    public WorkerHandle(String workSpecId, ListenableWorker worker) {
        this.workSpecId = workSpecId;
        this.worker = worker;
    }

    /** Stops the worker, recording the reason first on workers that keep one. */
    public void interrupt(int stopReason) {
        if (worker instanceof WorkerHolder) {
            ((WorkerHolder) worker).stopReason.compareAndSet(-256, stopReason);
        }
        worker.stop(stopReason);
    }
}
