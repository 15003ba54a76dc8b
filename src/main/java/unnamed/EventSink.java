package unnamed;

/** Receives the events of a source. */
public abstract class EventSink {
    public abstract void onEvent(Object event);
}
