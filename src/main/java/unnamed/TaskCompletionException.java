package unnamed;

/** Thrown when a task that already completed is completed again. */
public final class TaskCompletionException extends IllegalStateException {
    public TaskCompletionException(String message, Exception cause) {
        super(message, cause);
    }
}
