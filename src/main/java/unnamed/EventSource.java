package unnamed;

/** Bandwidth meter of a player: its listeners hear of each bandwidth sample. */
public final class EventSource {
    public final EventDispatcher2 eventDispatcher = new EventDispatcher2();
}
