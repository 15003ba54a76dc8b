/*
 * Stores entries in two parallel arrays that grow by doubling, finding keys by a linear scan with
 * GuideState.areEqual. Removal shifts later entries left so insertion order holds, every mutator
 * first checks the read-only flag that build sets, and the entry and key views are
 * MapCollectionView objects over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Insertion-ordered map over parallel key and value arrays (kotlin's MapBuilder): entries keep
 * the order they were added in, and build() makes the map read-only.
 */
public final class ArrayHashMap extends AbstractMap {
    /**
     * Starts with room for 8 entries; put doubles both arrays together when they are full.
     */
    public Object[] keysArray = new Object[8];
    public Object[] valuesArray = new Object[8];
    /**
     * The number of used slots: indices below it hold entries, and slots from it onward are null.
     */
    public int length;
    public boolean isReadOnly;

    /** Index of key, or -1 when it is absent. */
    public int findKey(Object key) {
        for (int i = 0; i < length; i++) {
            if (GuideState.areEqual(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the entry at index; later entries move up one place. */
    public void removeEntryAt(int index) {
        // With length 5 and index 1, three entries move left one place, length becomes 4 and slot
        // 4 is cleared.
        int moved = length - index - 1;
        System.arraycopy(keysArray, index + 1, keysArray, index, moved);
        System.arraycopy(valuesArray, index + 1, valuesArray, index, moved);
        length--;
        // Clearing the freed last slot drops its references.
        keysArray[length] = null;
        valuesArray[length] = null;
    }

    public boolean containsAllEntries(Collection entries) {
        for (Object o : entries) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            int index = findKey(entry.getKey());
            // Fails on an absent key or a different value; an empty collection returns true.
            if (index < 0 || !GuideState.areEqual(valuesArray[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public ArrayHashMap build() {
        // Checked first, so calling build on a map that is already read-only throws.
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = findKey(key);
        // Returns null both for an absent key and for a stored null; containsKey tells them apart.
        return index >= 0 ? valuesArray[index] : null;
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        int index = findKey(key);
        if (index >= 0) {
            Object old = valuesArray[index];
            valuesArray[index] = value;
            return old;
        }
        if (length == keysArray.length) {
            // Doubles capacity, for example 8 to 16 when the ninth distinct key arrives.
            keysArray = Arrays.copyOf(keysArray, length * 2);
            valuesArray = Arrays.copyOf(valuesArray, length * 2);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        length++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int index = findKey(key);
        if (index < 0) {
            return null;
        }
        Object old = valuesArray[index];
        removeEntryAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        length = 0;
    }

    @Override
    public Set entrySet() {
        // Both views are MapCollectionView over this map, told apart by the int argument.
        return new MapCollectionView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapCollectionView(this, 1);
    }
}
