/*
 * Gives an iterable's size by delegating straight to CollectionUtils.sizeOrDefault.
 */
package unnamed;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
