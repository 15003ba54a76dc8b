/*
 * Presents an ImmutableHashMap's values as a read-only collection. Size and contains go straight
 * to the map, while iteration builds a map view from its root for map.size entries and walks that
 * view's values.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Read-only view of an ImmutableHashMap's values. */
public final class ValueCollection extends AbstractCollection implements ReadOnlyMarker {
    public final ImmutableHashMap map;

    public ValueCollection(ImmutableHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsValue(o);
    }

    @Override
    public Iterator iterator() {
        return map.root.asMap(map.size).values().iterator();
    }
}
