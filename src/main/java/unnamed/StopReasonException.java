package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels a worker's work with the reason it was stopped (WorkManager WorkerStoppedException). */
public class StopReasonException extends CancellationException {
    public final int reason;

    public StopReasonException(int reason) {
        this.reason = reason;
    }
}
