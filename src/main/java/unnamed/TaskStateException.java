package unnamed;

/** A task returned where it must not. */
public final class TaskStateException extends RuntimeException {
    public TaskStateException() {
        super("Task finished in a state it must not reach");
    }
}
