package unnamed;

/** Where the disk cache trims itself: one background thread shared by all disk caches. */
public final class CleanupDispatcher {
    public static final CleanupDispatcher shared = new CleanupDispatcher(new TaskDispatcher(1));

    public final TaskDispatcher dispatcher;

    public CleanupDispatcher(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
