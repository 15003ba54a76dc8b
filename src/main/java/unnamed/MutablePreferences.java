/*
 * Wraps an insertion-ordered map of preference entries with a frozen flag; put refuses changes
 * once frozen, and copy yields a frozen snapshot in a new map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final LinkedHashMap preferences;
    /**
     * AtomicBoolean, read by put before each write.
     */
    public final AtomicBoolean frozen;
    public MutablePreferences(boolean z) {
        this(new LinkedHashMap<>(), z);
    }

    public MutablePreferences(LinkedHashMap preferences, boolean frozen) {
        this.preferences = preferences;
        this.frozen = new AtomicBoolean(frozen);
    }

    public final MutablePreferences copy() {
        Map preferences = Collections.unmodifiableMap(this.preferences);
        // The new LinkedHashMap keeps entry order; the result is frozen, so its put calls are
        // refused.
        return new MutablePreferences(new LinkedHashMap(preferences), true);
    }

    @Override
	public final boolean equals(Object object) {
        if (!(object instanceof MutablePreferences)) {
            return false;
        }
        // Only the map counts; frozen is ignored, and hashCode matches that.
        return Equality.areEqual(this.preferences, ((MutablePreferences) object).preferences);
    }

    public final int hashCode() {
        return this.preferences.hashCode();
    }

    public final void put(StringKey key, Object value) {
        if (this.frozen.get()) {
            StateChecks.fail("Do mutate preferences once returned to DataStore.");
            return;
        }
        final LinkedHashMap map = this.preferences;
        // Set values are stored as unmodifiable views, so readers of the map can't change them.
        if (value instanceof Set) {
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionHelpers.toSet((Iterable) value));
            map.put(key, unmodifiableSet);
            return;
        }
        map.put(key, value);
    }

    public final String toString() {
        return CollectionHelpers.joinToString(this.preferences.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.INSTANCE, 24);
    }
}
