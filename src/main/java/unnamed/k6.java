/*
 * Static pass-throughs to Kotlin collection functions, plus a local first-or-null, under short
 * names for Java callers.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers (kotlin CollectionsKt): lllll toMutableSet, I1I1 toList, III1 last, Il11 firstOrNull, IIII joinToString. */
public final class k6 {
    private k6() {
    }

    public static Set lllll(Iterable iterable) {
        // A LinkedHashSet keeps first-seen order and drops repeats: [b, a, b] gives {b, a}.
        return (Set) CollectionsKt.toCollection(iterable, new LinkedHashSet());
    }

    public static List I1I1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object III1(List list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }

    public static <T> T Il11(List<? extends T> list) {
        // Returns null for an empty list instead of throwing, so a null first element also comes
        // back as null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static String IIII(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
