/*
 * Coroutine that wakes a waiting thread on completion. Unless GuideState.areEqual matches the
 * completing thread to the stored one, it unparks that thread, so a LockSupport park there can
 * return.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingResumer extends BaseCoroutine {
    public final Thread thread;
    public final ParentHandle parentHandle;

    public ParkingResumer(Pipeline pipeline, Thread thread, ParentHandle parentHandle) {
        super(pipeline, true);
        this.thread = thread;
        this.parentHandle = parentHandle;
    }

    @Override
    public final void onCompletion(Object state) {
        if (!GuideState.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
