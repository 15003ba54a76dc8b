package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * One key's values in a map-based multimap (Guava's WrappedList): adding and removing keep the
 * multimap's total, the first value puts the list under key and removing the last takes it out.
 * ancestor is the list this one is a part of, or null.
 */
public class ManagedList extends AbstractList {
    public final MapBasedMultimap multimap;
    public final Object key;
    public final List delegate;
    public final ManagedList ancestor;

    public ManagedList(MapBasedMultimap multimap, Object key, List delegate, ManagedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        multimap.totalSize++;
        if (wasEmpty && ancestor == null) {
            multimap.map.put(key, delegate);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        multimap.totalSize--;
        if (delegate.isEmpty() && ancestor == null) {
            multimap.map.remove(key);
        }
        return removed;
    }
}
