/*
 * Builds the component lazily with double-checked locking. The volatile field allows a fast read
 * without the lock once it is set, and the lock makes concurrent first calls share one supplier
 * result.
 */
package unnamed;

/** Creates the app's dependency component on first use, once, from the given supplier. */
public final class ComponentManager {
    private final Listener supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(Listener supplier) {
        this.supplier = supplier;
    }

    public Object getComponent() {
        Object current = component;
        if (current == null) {
            synchronized (lock) {
                current = component;
                if (current == null) {
                    // A null result leaves the field unset, so the next call runs the supplier
                    // again.
                    current = supplier.invoke();
                    component = current;
                }
            }
        }
        return current;
    }
}
