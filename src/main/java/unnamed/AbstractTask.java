package unnamed;

/**
 * OkHttp's Task: a named unit of work for a task queue. runTask returns the delay in nanoseconds
 * before it should run again, or -1 to run only once. A cancelable task may be dropped when its
 * queue is cancelled.
 */
public abstract class AbstractTask {
    public final String name;
    public final boolean cancelable;

    public AbstractTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runTask();

    @Override
    public String toString() {
        return name;
    }
}
