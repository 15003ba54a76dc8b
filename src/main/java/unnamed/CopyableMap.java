/*
 * Builds a CreationExtrasMap whose entries start as a shallow putAll copy of another's, defaulting
 * to EmptyStateHolder.EMPTY.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopyableMap extends CreationExtrasMap {
    public CopyableMap(CreationExtrasMap pool) {
        super(1);
        ((LinkedHashMap) map).putAll((LinkedHashMap) pool.map);
    }

    public CopyableMap() {
        this(EmptyStateHolder.EMPTY);
    }
}
