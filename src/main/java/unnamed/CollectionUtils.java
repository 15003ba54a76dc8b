package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Size hints and list helpers in the shape of kotlin's CollectionsKt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    public static int sizeHint(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** The initial capacity of a list to be filled from iterable: its size, or 10. */
    public static int asCollection(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    public static int copyOf(Iterable iterable) {
        return asCollection(iterable);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object firstAtOrAfter(int index, List list) {
        return ListUtils.getOrNull(index, list);
    }

    public static Object firstOrNull(List list) {
        return ListUtils.firstOrNull(list);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static List toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
