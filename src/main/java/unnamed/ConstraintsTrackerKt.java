/*
 * Starts a constraint-tracking block on a coroutine scope and hands back the job that owns it.
 */
package unnamed;

public abstract class ConstraintsTrackerKt {
    public static final String TAG = LogTags.tagWithPrefix("WorkConstraintsTracker");
    public static final long DELAY_MS = 1000L;

    public static final ChainHead launchTracking(CueTimeline trackers, WorkItem listener, Constants3 coroutineScope, ConstraintsListener body) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // launched.
        trackers.getClass();
        coroutineScope.getClass();
        body.getClass();
        // The new job is added to the scope's context before launch, so the caller can cancel the
        // launched block through the returned job.
        ChainHead job = JobFactory.newJob();
        Launcher.launch(ScopeFactory.create(ContextOps.plus(coroutineScope, job)), null, null,
                new SuspendBlock(trackers, listener, body, null, 15), 3);
        return job;
    }
}
