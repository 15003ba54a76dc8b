package unnamed;

/** The handler used where no one listens: every envelope handed to it is dropped. */
public final class EmptyCallbacks extends EventHandler2 {
    @Override
    public void handle(Envelope envelope) {
    }
}
