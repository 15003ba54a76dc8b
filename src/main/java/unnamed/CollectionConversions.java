/*
 * Forwards toSet to ListUtils and adds no logic of its own.
 */
package unnamed;

import java.util.Set;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static Set toSet(Iterable iterable) {
        return ListUtils.toSet(iterable);
    }
}
