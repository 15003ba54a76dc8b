/*
 * Holds the state for a suspended SessionWorker.doWork call: the value it was resumed with and a
 * label. resume stores the value, sets the top bit of the label and calls doWork again with this
 * object, returning what doWork returns.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

public final class SessionWorkerContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final SessionWorker worker;

    public SessionWorkerContinuation(SessionWorker worker, ContinuationBase completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the worker
        this.label |= Integer.MIN_VALUE;
        Object outcome = worker.doWork(this);
        return outcome;
    }
}
