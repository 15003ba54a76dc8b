package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache of at most maxSize units (entries by default; subclasses weigh
 * them with {@link #sizeOf}). A miss calls {@link #load}; each entry evicted or replaced is
 * handed to {@link #persist}.
 */
public class BoundedCache {
    /** The entries in access order. */
    public final EntryTable entries = new EntryTable();
    public final Object lock = new Object();
    private final int maxSize;
    private int size;

    public BoundedCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    private LinkedHashMap<Object, Object> map() {
        return entries.map;
    }

    public final int maxSize() {
        return maxSize;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            Object value = map().get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = load(key);
        if (created == null) {
            return null;
        }
        Object previous;
        synchronized (lock) {
            previous = map().put(key, created);
            if (previous != null) {
                // Another thread stored a value meanwhile: keep it.
                map().put(key, previous);
            } else {
                size += sizeOf(key, created);
            }
        }
        if (previous != null) {
            return previous;
        }
        trimToSize(maxSize);
        return created;
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            size += sizeOf(key, value);
            previous = map().put(key, value);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            persist(key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public final Object remove(Object key) {
        Object previous;
        synchronized (lock) {
            previous = map().remove(key);
            if (previous != null) {
                size -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            persist(key, previous, null);
        }
        return previous;
    }

    public final void trimToSize(int limit) {
        while (true) {
            Object key;
            Object value;
            synchronized (lock) {
                if (size <= limit || map().isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> it = map().entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                size -= sizeOf(key, value);
            }
            persist(key, value, null);
        }
    }

    /** Makes the value for a missed key, or null to leave it missing. */
    public Object load(Object key) {
        return null;
    }

    /** Told of an entry that was evicted or removed (newValue null) or replaced. */
    public void persist(Object key, Object oldValue, Object newValue) {
    }

    /** The weight of an entry in units of maxSize. */
    public int sizeOf(Object key, Object value) {
        return 1;
    }
}
