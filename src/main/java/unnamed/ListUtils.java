/*
 * Static list helpers, most forwarding to kotlin's CollectionsKt. first and removeLast check for
 * an empty list themselves and throw NoSuchElementException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers in the shape of kotlin's CollectionsKt. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * An out-of-range index, negative included, gives null instead of throwing; index 3 on a
     * three-element list returns null.
     */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        // Removes and returns the element at size-1; a fixed-size list such as an Arrays.asList
        // view throws UnsupportedOperationException here.
        return list.remove(list.size() - 1);
    }

    public static List listOf(Object... elements) {
        // Non-empty input gives Arrays.asList's fixed-size view backed by the argument array, so
        // adding or removing on it throws.
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List append(Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static ArrayList copyOf(Collection collection) {
        return new ArrayList(collection);
    }

    /** A mutable copy that keeps the order of the source set. */
    public static Set copyOf(Set set) {
        return new LinkedHashSet(set);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /**
     * joinToString with the defaults of kotlin's: bit 2 of mask leaves out the prefix, bit 4 the
     * postfix and bit 32 the transform (each becomes "" or null); there is no limit.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 also counts: it swaps the separator for ", ". Mask 5 (1|4) keeps the given prefix
        // but joins with ", " and drops the postfix.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit -1 turns truncation off, so the "..." marker never appears; a null transform joins
        // each element's string form.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Gives exactly joinToString's result, with the mask bits read the same way.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
