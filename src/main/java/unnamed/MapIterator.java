/*
 * Walks an ArrayHashMap's slots from 0 up to its length. Kind 0 yields an Entry view per slot and
 * kind 1 yields the raw keys. The last field remembers the slot handed out by next so that remove
 * can delete it. Each Entry reads and writes the map's arrays at its fixed index.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks an ArrayHashMap in order: kind 0 yields its entries (writing through), kind 1 its keys. */
public final class MapIterator implements Iterator {
    public final ArrayHashMap map;
    public final int kind;
    private int index;
    /**
     * -1 whenever remove is not allowed: before the first next and right after a remove.
     */
    private int last = -1;

    public MapIterator(ArrayHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return kind == 0 ? new Entry(map, last) : map.keysArray[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.checkIsMutable();
        map.removeEntryAt(last);
        // Stepping back to the removed slot makes next read that index again. Resetting last makes
        // a second remove without a next in between throw.
        index = last;
        last = -1;
    }

    /** The entry at one index of the map. */
    static final class Entry implements Map.Entry {
        private final ArrayHashMap map;
        private final int index;

        Entry(ArrayHashMap map, int index) {
            this.map = map;
            this.index = index;
        }

        @Override
        public Object getKey() {
            return map.keysArray[index];
        }

        @Override
        public Object getValue() {
            return map.valuesArray[index];
        }

        @Override
        public Object setValue(Object value) {
            // The map must allow changes before the value at this index is overwritten; the old
            // value is returned.
            map.checkIsMutable();
            Object old = map.valuesArray[index];
            map.valuesArray[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Map.Entry && GuideState.areEqual(getKey(), ((Map.Entry) o).getKey())
                    && GuideState.areEqual(getValue(), ((Map.Entry) o).getValue());
        }

        @Override
        public int hashCode() {
            Object k = getKey();
            Object v = getValue();
            // XORs the key and value hashes, counting null as 0, as Map.Entry requires.
            return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
