/*
 * Key set view over a multimap's map from each key to its collection of values. size and contains
 * read the map directly. Each removal path subtracts the dropped collection's size from
 * multimap.totalSize and then clears that collection.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of a map-based multimap (Guava's AbstractMapBasedMultimap.KeySet): removing a key
 * drops all its values and takes them off the multimap's total.
 */
public class KeySetHolder extends AbstractSet {
    public final MapBasedMultimap multimap;
    public final Map map;

    public KeySetHolder(MapBasedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                last = (Map.Entry) entries.next();
                return last.getKey();
            }

            @Override
            public void remove() {
                // remove works once per next: last is reset afterwards, so a second call, or a
                // call before any next, throws.
                if (last == null) {
                    throw new IllegalStateException();
                }
                Collection values = (Collection) last.getValue();
                // Removing through the entry iterator lets the iteration go on after the removal.
                entries.remove();
                // The count is taken before clearing: with 3 values and totalSize 10 the total
                // drops to 7, whereas clearing first would subtract 0.
                multimap.totalSize -= values.size();
                values.clear();
                last = null;
            }
        };
    }

    @Override
    public boolean remove(Object key) {
        // An absent key yields null, so the method returns false and leaves the total as it was.
        Collection values = (Collection) map.remove(key);
        if (values == null) {
            return false;
        }
        multimap.totalSize -= values.size();
        values.clear();
        return true;
    }

    @Override
    public void clear() {
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
