/*
 * Process-wide lifecycle source, exposed through a single static instance that publishes events
 * through its LifecycleRegistry. It counts resumed activities and reacts only to the first resume.
 * Two runnables are built from this instance at construction.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public Handler handler;

    public final ProgressSet initializationRunnable;
    public final IndexedTask delayedPauseRunnable;
    public int startedCount;
    public int resumedCount;
    public boolean dispatchResumeNeeded;
    public boolean dispatchPauseNeeded;
    public final LifecycleRegistry registry;

    @Override
    public final StateHolder2 getLifecycle() {
        return this.registry;
    }

    public final void activityResumed() {
        resumedCount = resumedCount + 1;
        // Only the 0-to-1 transition acts. If dispatchResumeNeeded is set, ON_RESUME is sent and
        // the flag is cleared; otherwise the pending delayed-pause callback is removed. Both flags
        // start true, so the first resume sends ON_RESUME.
        if (resumedCount == 1) {
            if (dispatchResumeNeeded) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                dispatchResumeNeeded = false;
            } else {
                Handler handler = this.handler;
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public ProcessLifecycleOwner() {
        this.dispatchPauseNeeded = true;
        registry = new LifecycleRegistry(this);
        delayedPauseRunnable = new IndexedTask(3, this);
        this.dispatchResumeNeeded = true;
        this.initializationRunnable = new ProgressSet(4, this);
    }
}
