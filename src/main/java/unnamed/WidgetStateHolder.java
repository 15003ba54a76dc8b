package unnamed;

import java.util.LinkedHashSet;

/**
 * Tracks one source of state for its listeners (WorkManager's ConstraintTracker): listeners are
 * added and removed under lock, and tracking stops when the last one leaves.
 */
public abstract class WidgetStateHolder {
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
