package unnamed;

/**
 * Initializer of a lazily made value; kind picks what it makes. Its one use (kind 6, ReaderState's
 * channel) is never read, so what it makes is not recoverable from the callers.
 */
public final class LazyValueFactory implements Listener {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("LazyValueFactory kind " + kind + " is not recoverable from its callers");
    }
}
