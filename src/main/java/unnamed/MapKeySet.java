/*
 * Set view over the keys of an ImmutableHashMap: size and membership are delegated to the map,
 * while iteration walks it starting from the stored first key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MapKeySet extends BaseSet {
    public static final MapKeySet EMPTY;
    public final Object firstKey;
    public final Object secondKey;
    public final ImmutableHashMap map;

    static {
        KindedFactory kindedFactory = KindedFactory.KIND_5;
        // The shared empty set uses the same factory object as both its first and second key, over
        // the empty map.
        EMPTY = new MapKeySet(kindedFactory, kindedFactory, ImmutableHashMap.EMPTY);
    }

    public MapKeySet(Object firstKey, Object secondKey, ImmutableHashMap map) {
        // A null map fails here at construction rather than on first use.
        Objects.requireNonNull(map);
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.firstKey, this.map);
    }
}
