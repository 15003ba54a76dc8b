package unnamed;

/** A result that is set once, by {@link #complete}; later completions are ignored. */
public final class RequestHandle {
    public boolean completed;
    public Object value;

    /** Returns whether this call completed the handle. */
    public synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        completed = true;
        value = result;
        return true;
    }
}
