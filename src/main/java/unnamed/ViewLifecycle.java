package unnamed;

/** A lifecycle that observers (Listener2) are registered with and removed from. */
public interface ViewLifecycle {
}
