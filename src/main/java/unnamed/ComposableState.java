package unnamed;

/** The default weight modifier of a row or column child (Glance's defaultWeight): it takes the space left. */
public final class ComposableState implements DelegateTarget {
    public static final ComposableState INSTANCE = new ComposableState();

    private ComposableState() {
    }

    @Override
    public String toString() {
        return "defaultWeight";
    }
}
