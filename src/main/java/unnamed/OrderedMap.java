package unnamed;

import java.util.LinkedHashMap;

/** Insertion-ordered map that may refuse null values (Gson's default map for objects). */
public final class OrderedMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public OrderedMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
