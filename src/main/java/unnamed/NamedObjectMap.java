package unnamed;

import androidx.collection.ArrayMap;

/** Vector drawable parts (state, groups, paths) by their android:name. */
public final class NamedObjectMap extends ArrayMap<String, Object> {
    public NamedObjectMap(int capacity) {
        super(capacity);
    }
}
