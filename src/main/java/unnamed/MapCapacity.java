/*
 * Builds a map from key-value pairs through MapsKt.pairsToMap.
 */
package unnamed;

import java.util.Map;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static Map pairsToMap(KeyValuePair... pairs) {
        return MapsKt.pairsToMap(pairs);
    }
}
