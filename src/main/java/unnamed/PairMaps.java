/*
 * Gives Java callers a way to build a map from key-value pairs through MapsKt.
 */
package unnamed;

import java.util.Map;

public final class PairMaps {
    private PairMaps() {
    }

    public static Map pairsToMap(KeyValuePair... pairs) {
        return MapsKt.pairsToMap(pairs);
    }
}
