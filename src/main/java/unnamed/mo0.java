package unnamed;

/**
 * Lifecycle states (androidx Lifecycle.State), in the same order so compareTo works alike.
 */
public enum mo0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
