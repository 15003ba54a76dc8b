/*
 * Map field of a message that refuses changes until thawed: every mutator checks isMutable first,
 * while mutableCopy returns a writable copy and leaves the shared frozen EMPTY untouched.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map field of a message (MapFieldLite); the shared EMPTY is frozen, mutableCopy thaws a copy. */
public final class PreferenceMap extends LinkedHashMap {
    public static final PreferenceMap EMPTY = new PreferenceMap(false);
    public boolean isMutable;

    public PreferenceMap(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final PreferenceMap mutableCopy() {
        PreferenceMap copy = new PreferenceMap(true);
        // Reaches HashMap's putAll, which stores entries without calling the overridden put, so
        // the null checks in put are not applied to copied entries.
        copy.putAllUnchecked(this);
        return copy;
    }

    private void putAllUnchecked(Map from) {
        super.putAll(from);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        // Nulls are checked only after mutability, so a frozen map throws
        // UnsupportedOperationException even for null input.
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
