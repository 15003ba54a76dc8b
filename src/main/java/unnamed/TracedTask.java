package unnamed;

/** The traced work's spec as far as tracing needs it: its id, whose hash is the async-section cookie. */
public final class TracedTask {
    public final String id;

    public TracedTask(String id) {
        this.id = id;
    }
}
