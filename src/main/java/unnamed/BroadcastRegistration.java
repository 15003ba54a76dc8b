/*
 * BroadcastTracker subclass that passes its context and task runner straight to the superclass
 * constructor.
 */
package unnamed;

public final class BroadcastRegistration extends BroadcastTracker {
    public BroadcastRegistration(TrackerContext factory, TaskRunner filter) {
        super(factory, filter);
    }
}
