/*
 * Both methods return CollectionUtils.sizeOrDefault: a collection's size, or 10 for any other
 * iterable.
 */
package unnamed;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }

    public static int estimateSize(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
