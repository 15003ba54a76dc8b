/*
 * Lookups try the sorted array by binary search first, then the overflow TreeMap. Put keeps the
 * array at most maxArraySize long by pushing its last entry into overflow. Keys must be mutually
 * Comparable, and iteration yields the array entries and then the overflow entries, in key order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Sorted map keeping its first maxArraySize keys in a sorted array list and the rest in overflow
 * tree maps. Once isImmutable is set, put fails.
 */
public class SmallSortedMap extends AbstractMap {
    public final int maxArraySize;
    public List<Map.Entry> entryList = new ArrayList<>();
    /**
     * Overflow starts as the shared empty map and is replaced by a TreeMap on first use. It only
     * gains entries while the array is full, so every overflow key sorts after every array key.
     */
    public Map overflowEntries = Collections.EMPTY_MAP;
    public Map overflowEntriesDescending = Collections.EMPTY_MAP;
    public boolean isImmutable;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return entryList.get(index);
    }

    public final Iterable getOverflowEntries() {
        return overflowEntries.isEmpty() ? Collections.emptySet() : overflowEntries.entrySet();
    }

    private int binarySearch(Comparable key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp == 0) {
                return mid;
            } else if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // A missing key gives -(insertion point + 1): searching for 4 in [2, 5] ends with low = 1
        // and returns -2.
        return -(low + 1);
    }

    @Override
    public Object get(Object key) {
        int index = binarySearch((Comparable) key);
        return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        // A key that would land past the array's end belongs in overflow; this step also replaces
        // the value of a key already there.
        if (insertAt >= maxArraySize) {
            return overflow().put(key, value);
        }
        // With maxArraySize 2 and keys [2, 5], putting 4 moves 5 to overflow and leaves the array
        // as [2, 4].
        if (entryList.size() == maxArraySize) {
            Map.Entry last = entryList.remove(maxArraySize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        entryList.add(insertAt, new SimpleEntry(key, value));
        return null;
    }

    private TreeMap overflow() {
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap();
            // The descending view follows later changes to the same tree.
            overflowEntriesDescending = ((TreeMap) overflowEntries).descendingMap();
        }
        return (TreeMap) overflowEntries;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Iterates over a snapshot copy, so entries added later are not seen, and the list
                // is read-only.
                List all = new ArrayList(entryList);
                all.addAll(overflowEntries.entrySet());
                return Collections.unmodifiableList(all).iterator();
            }

            @Override
            public int size() {
                return entryList.size() + overflowEntries.size();
            }
        };
    }
}
