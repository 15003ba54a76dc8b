package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an insertion-ordered persistent set (MapKeySet) from its first key: the map holds a
 * {@link ValueUpdater} per key, whose next names the key that follows.
 */
public final class MapKeyIterator implements Iterator {
    private Object nextKey;
    private final ImmutableHashMap map;
    private int index;

    public MapKeyIterator(Object firstKey, ImmutableHashMap map) {
        this.nextKey = firstKey;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = nextKey;
        index++;
        nextKey = ((ValueUpdater) map.get(key)).next;
        return key;
    }
}
