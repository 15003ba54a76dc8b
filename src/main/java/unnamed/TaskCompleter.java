package unnamed;

/** Completes the future handed out for a background computation. */
public final class TaskCompleter extends FutureResult<Object> {
}
