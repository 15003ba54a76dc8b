package unnamed;

/** A connection pool bound to the scheduler that runs its cleanup (TypedHolder kind 16). */
public final class ConnectionPoolImpl {
    public final TaskScheduler scheduler;

    public ConnectionPoolImpl(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
