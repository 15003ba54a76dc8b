package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle events (androidx Lifecycle.Event), in the same order.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The androidx event of the same name. */
    public Lifecycle.Event toLifecycleEvent() {
        return Lifecycle.Event.valueOf(name());
    }
}
