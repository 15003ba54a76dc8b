/*
 * Reads through delegate and wraps each list of values, together with the multimap and its key,
 * before handing it out. Removals change the multimap's totalSize, and key removal, clearing and
 * entry-iterator removal all go through KeySetHolder.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A map-based multimap seen as a map from key to its values (Guava's AsMap) over delegate, the
 * backing map or a range of it: lists come wrapped so changes keep the multimap's total, and
 * removing a key drops its values.
 */
public class AsMapView extends AbstractMap {
    public final MapBasedMultimap multimap;
    public final Map delegate;

    public AsMapView(MapBasedMultimap multimap, Map delegate) {
        this.multimap = multimap;
        this.delegate = delegate;
    }

    public Collection wrap(Object key, Collection values) {
        // Value collections that are not lists are returned unwrapped.
        if (!(values instanceof List)) {
            return values;
        }
        // RandomAccess lists get IndexedList and other lists get ManagedList, both bound to the
        // multimap and this key.
        return values instanceof RandomAccess ? new IndexedList(multimap, key, (List) values, null)
                : new ManagedList(multimap, key, (List) values, null);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        Collection values = (Collection) delegate.get(key);
        return values == null ? null : wrap(key, values);
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) delegate.remove(key);
        if (values == null) {
            return null;
        }
        // The values are copied before the clear below, so the caller still gets them.
        List copy = new java.util.ArrayList(values);
        // A key with three values lowers the multimap's total by three; the removed collection
        // itself is then emptied.
        multimap.totalSize -= values.size();
        values.clear();
        return copy;
    }

    @Override
    public Set keySet() {
        return new KeySetHolder(multimap, delegate);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return delegate.size();
            }

            @Override
            public Iterator iterator() {
                // Iterating through KeySetHolder makes the iterator's remove take the key set's
                // removal path.
                Iterator keys = new KeySetHolder(multimap, delegate).iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return keys.hasNext();
                    }

                    @Override
                    public Object next() {
                        Object key = keys.next();
                        // Each entry's value comes from get, so it is wrapped the same way.
                        return new SimpleImmutableEntry(key, get(key));
                    }

                    @Override
                    public void remove() {
                        keys.remove();
                    }
                };
            }
        };
    }

    @Override
    public void clear() {
        // Clearing goes through the key set, so it takes the same removal path as removing keys
        // one by one.
        keySet().clear();
    }
}
