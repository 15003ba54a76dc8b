package unnamed;

/** A job whose state can be read. */
public interface Deferred {
    Object getState();
}
