package unnamed;

/**
 * The value an insertion-ordered persistent set (MapKeySet) keeps per key in its ImmutableHashMap:
 * the neighbouring keys, so iteration can follow next from the first key.
 */
public final class ValueUpdater {
    public final Object previous;
    public final Object next;

    public ValueUpdater(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
