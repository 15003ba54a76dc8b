/*
 * Keys the memory cache by request key together with its extras map; two keys are equal only when
 * both parts match.
 */
package unnamed;

import java.util.Map;

/** Memory-cache key: the request key and its extras (e.g. the transformation keys, size). */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key) && ((CacheKey) other).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal keys hash alike; extras must
        // not change while the key sits in a map.
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }
}
