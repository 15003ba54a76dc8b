/*
 * Wraps a SortedMap so that its sorted operations and every derived view share the
 * MapBasedMultimap passed in as mutex. headMap, subMap and tailMap wrap the delegate's range view
 * in a new SynchronizedSortedMap with the same mutex. keySet returns a sorted key view that is
 * built once and then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap extends SynchronizedMapBase implements SortedMap {
    public final MapBasedMultimap mutex;
    public SortedSet keySetView;

    public SynchronizedSortedMap(MapBasedMultimap mapBasedMultimap, SortedMap sortedMap) {
        super(mapBasedMultimap, sortedMap);
        this.mutex = mapBasedMultimap;
    }

    /**
     * The key view is built from the same mutex and the current delegate.
     */
    public SortedSet createKeySet() {
        return new lIIl(this.mutex, getDelegate());
    }

    public SortedMap getDelegate() {
        return (SortedMap) this.delegate;
    }

    @Override
    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        SortedMap headMap = getDelegate().headMap(toKey);
        // SortedMap range views write through to their backing map, so changes made through the
        // returned map reach this one.
        return new SynchronizedSortedMap(this.mutex, headMap);
    }

    @Override
    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap subMap = getDelegate().subMap(fromKey, toKey);
        return new SynchronizedSortedMap(this.mutex, subMap);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        SortedMap tailMap = getDelegate().tailMap(fromKey);
        return new SynchronizedSortedMap(this.mutex, tailMap);
    }

    @Override
    public Set keySet() {
        return sortedKeySet();
    }

    public SortedSet sortedKeySet() {
        SortedSet sortedSet = this.keySetView;
        // Built lazily on the first call; later calls return the same view object.
        if (sortedSet == null) {
            sortedSet = createKeySet();
            this.keySetView = sortedSet;
        }
        return sortedSet;
    }
}
