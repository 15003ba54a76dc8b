package unnamed;

/** A context element naming the thread its work runs on. */
public abstract class ThreadContext {
    public abstract Thread getThread();
}
