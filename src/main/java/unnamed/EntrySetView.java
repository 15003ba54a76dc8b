/*
 * Answers every query by asking the ImmutableHashMap itself. The size comes from map.size, and
 * iteration uses the keySet or entrySet of root.asMap(size), chosen by mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Read-only view of an ImmutableHashMap: mode 0 its entries, mode 1 its keys. */
public final class EntrySetView extends AbstractSet implements ReadOnlyMarker {
    public final ImmutableHashMap map;
    public final int mode;

    public EntrySetView(ImmutableHashMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (mode == 1) {
            return map.containsKey(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        // A null lookup can mean either a missing key or a key mapped to null, so containsKey
        // tells them apart. The entry (k, null) counts as present only when k is in the map.
        return value != null ? value.equals(entry.getValue())
                : entry.getValue() == null && map.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        return mode == 1 ? map.root.asMap(map.size).keySet().iterator()
                : map.root.asMap(map.size).entrySet().iterator();
    }
}
