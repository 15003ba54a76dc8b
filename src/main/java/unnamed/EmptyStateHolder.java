package unnamed;

/** The shared empty set of extras (CreationExtras.Empty). */
public final class EmptyStateHolder extends CreationExtrasMap {
    public static final EmptyStateHolder EMPTY = new EmptyStateHolder();

    private EmptyStateHolder() {
        super(0);
    }
}
