/*
 * Gives an iterable's size by delegating straight to CollectionUtils.sizeOrDefault.
 */
package unnamed;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
