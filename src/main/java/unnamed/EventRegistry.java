/*
 * Turns each LifecycleEvent into an androidx Lifecycle event before passing it to the registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle of a service-like owner (androidx LifecycleRegistry) that takes LifecycleEvents.
 */
public class EventRegistry extends LifecycleRegistry implements vo0 {
    public EventRegistry(LifecycleOwner owner) {
        super(owner);
    }

    public void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event.toLifecycleEvent());
    }

    /**
     * The vo0 method IlI does exactly what handleEvent does.
     */
    @Override
    public void IlI(LifecycleEvent event) {
        handleEvent(event);
    }
}
