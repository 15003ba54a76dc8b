package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps from pairs, in the shape of kotlin's MapsKt.mapOf. */
public final class MapsKt {
    private MapsKt() {
    }

    /** Capacity for a hash map that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** The pairs in order, later keys overwriting earlier ones; no pairs give the empty map. */
    public static Map pairsToMap(KeyValuePair... pairs) {
        if (pairs.length == 0) {
            return EmptyParams.INSTANCE;
        }
        return putPairs(new LinkedHashMap(capacityFor(pairs.length)), pairs);
    }

    public static Map mapOf(KeyValuePair... pairs) {
        return pairsToMap(pairs);
    }

    static Map putPairs(Map map, KeyValuePair[] pairs) {
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
