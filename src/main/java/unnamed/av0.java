package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Map helpers (kotlin MapsKt): l11l mapOf, l11I mutableMapOf, l111 toMap, l1I1 capacity. */
public final class av0 {
    private av0() {
    }

    public static Map l11l(KeyValuePair... pairs) {
        return MapsKt.pairsToMap(pairs);
    }

    public static Map l11I(KeyValuePair... pairs) {
        return MapsKt.putPairs(new LinkedHashMap(l1I1(pairs.length)), pairs);
    }

    /** A map of the pairs in the list, in order; later keys overwrite earlier ones. */
    public static Map l111(List pairs) {
        return pairs.isEmpty() ? EmptyParams.INSTANCE
                : MapsKt.putPairs(new LinkedHashMap(l1I1(pairs.size())), (KeyValuePair[]) pairs.toArray(new KeyValuePair[0]));
    }

    public static int l1I1(int expectedSize) {
        return MapsKt.capacityFor(expectedSize);
    }
}
