/*
 * Runnable that passes one lifecycle event to an EventRegistry on its first run and does nothing
 * on later runs.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public boolean done;
    public final EventRegistry registry;
    public final LifecycleEvent event;

    public OnceRunnable(EventRegistry registry, LifecycleEvent event) {
        // Fails fast with NullPointerException when event is null.
        event.getClass();
        this.registry = registry;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!this.done) {
            this.registry.handleEvent(this.event);
            this.done = true;
        }
    }
}
