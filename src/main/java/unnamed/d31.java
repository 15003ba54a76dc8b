/*
 * Holds DataStore preference entries in an insertion-ordered map; setters put a key or, on null,
 * remove it, and throw IllegalStateException once the instance is frozen. I() makes a frozen
 * snapshot; equality and hash follow the map alone, ignoring the frozen flag.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** DataStore mutable preferences: a key map that refuses changes once frozen. */
public final class d31 {
    public final LinkedHashMap l;
    private final AtomicBoolean frozen;

    public d31(LinkedHashMap map, boolean frozen) {
        this.l = map;
        this.frozen = new AtomicBoolean(frozen);
    }

    /** A frozen copy holding the current entries. */
    public final d31 I() {
        return new d31(new LinkedHashMap(Collections.unmodifiableMap(l)), true);
    }

    public final void l(zc1 key, String value) {
        set(key, value);
    }

    /**
     * The set is copied and wrapped unmodifiable, so later edits to the caller's set cannot reach
     * the stored entry.
     */
    public final void l(zc1 key, Set value) {
        set(key, value == null ? null : Collections.unmodifiableSet(new LinkedHashSet(value)));
    }

    private void set(zc1 key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            l.remove(key);
        } else {
            l.put(key, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d31 && l.equals(((d31) other).l);
    }

    @Override
    public int hashCode() {
        return l.hashCode();
    }
}
