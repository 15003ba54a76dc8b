package unnamed;

/** A job that completes with a value (Deferred). */
public interface AsyncJob {
    Object getCompleted();
}
