package unnamed;

/** The dispatcher the image caches work on. */
public final class TaskDispatchers {
    public static final TaskDispatcher defaultDispatcher = TaskDispatcher.DEFAULT;

    private TaskDispatchers() {
    }
}
