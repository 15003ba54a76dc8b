package unnamed;

/** A broadcast-driven tracker's context and the executor its work runs on (a TaskRunner, typed loosely). */
public abstract class BroadcastTracker {
    public final TrackerContext context;
    public final Object executor;

    protected BroadcastTracker(TrackerContext context, Object executor) {
        this.context = context;
        this.executor = executor;
    }
}
