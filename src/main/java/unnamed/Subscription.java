package unnamed;

/**
 * One listener registered for events (UiTask): item is the listener itself, listener collects the
 * event flags, done marks that it got an event in this round, cancelled that it was released.
 * ListenerRegistry keeps its listeners as ListenerEntry, this with the flags of media3's
 * ListenerSet.ListenerHolder.
 */
public class Subscription {
    public final Object item;
    public final ValueCallback listener;
    public boolean done;
    public boolean cancelled;

    public Subscription(Object item, ValueCallback listener) {
        this.item = item;
        this.listener = listener;
    }
}
