/*
 * Wraps one element, null included, in an immutable one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
