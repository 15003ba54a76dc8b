/*
 * Returns a new, empty container on every call; kind picks its type.
 */
package unnamed;

import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/** Default containers by kind: 21 a TreeSet, 22 a ConcurrentSkipListMap, 23 Gson's LinkedTreeMap. */
public final class SortedContainerConstructor implements ObjectConstructor {
    /**
     * Set once in the constructor and checked on each construct call.
     */
    public final int kind;

    public SortedContainerConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 21:
                return new TreeSet<Object>();
            case 22:
                return new ConcurrentSkipListMap<Object, Object>();
            // Any kind other than 21 or 22 lands here, not only 23.
            default:
                return new com.google.gson.internal.LinkedTreeMap<Object, Object>();
        }
    }
}
