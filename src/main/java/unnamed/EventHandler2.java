/*
 * Abstract base for envelope handlers: subclasses implement handle and may override attach, whose
 * default does no work with the bus.
 */
package unnamed;

public abstract class EventHandler2 {
    public static final EmptyCallbacks EMPTY_CALLBACKS = new EmptyCallbacks();

    public abstract void handle(Envelope envelope);

    public void attach(DiskCache bus, Event trackerSession) {
        // fails fast on a null session
        trackerSession.getClass();
    }
}
