/*
 * Three static forwarders to ListUtils: listOf, toSet and joinToString each pass their arguments
 * unchanged and return ListUtils' result, so their behaviour on empty or null input is ListUtils'.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object... elements) {
        return ListUtils.listOf(elements);
    }

    public static Set toSet(Iterable iterable) {
        return ListUtils.toSet(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
