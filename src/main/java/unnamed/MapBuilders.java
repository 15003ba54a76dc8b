/*
 * Static helpers that turn maps or KeyValuePair groups into maps that keep insertion order, sized
 * by capacityFor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilders extends MetadataDecoder {
    /**
     * A size of 0 returns the shared EMPTY_MAP and a size of 1 an immutable singleton. Larger maps
     * get a new LinkedHashMap copy in the source's iteration order.
     */
    public static Map copyMap(Map map) {
        // Forces a NullPointerException on a null map before any other work.
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        return EmptyMapHolder.EMPTY_MAP;
    }

    /**
     * Pairs are inserted in list order, so with duplicate keys the later pair's value wins.
     */
    public static Map pairListToMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                Map arrayHashMap = new LinkedHashMap(capacityFor(arrayList.size()));
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    KeyValuePair keyValuePair = (KeyValuePair) arrayList.get(i);
                    arrayHashMap.put(keyValuePair.first, keyValuePair.second);
                }
                return arrayHashMap;
            }
            KeyValuePair keyValuePair2 = (KeyValuePair) arrayList.get(0);
            keyValuePair2.getClass();
            Map singletonMap = Collections.singletonMap(keyValuePair2.first, keyValuePair2.second);
            singletonMap.getClass();
            return singletonMap;
        }
        return EmptyMapHolder.EMPTY_MAP;
    }

    /**
     * Unlike pairsToMap, this always returns a new, mutable LinkedHashMap, even when there are no
     * pairs.
     */
    public static LinkedHashMap pairsToLinkedMap(KeyValuePair... keyValuePairArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor(keyValuePairArr.length));
        for (KeyValuePair keyValuePair : keyValuePairArr) {
            linkedHashMap.put(keyValuePair.first, keyValuePair.second);
        }
        return linkedHashMap;
    }

    public static Map pairsToMap(KeyValuePair... keyValuePairArr) {
        if (keyValuePairArr.length <= 0) {
            return EmptyMapHolder.EMPTY_MAP;
        }
        Map arrayHashMap = new LinkedHashMap(capacityFor(keyValuePairArr.length));
        for (KeyValuePair keyValuePair : keyValuePairArr) {
            arrayHashMap.put(keyValuePair.first, keyValuePair.second);
        }
        return arrayHashMap;
    }

    /**
     * Sizes a hash map so i entries fit under the 0.75 load factor. For i = 4 it gives (int)(4 /
     * 0.75 + 1) = 6. Below 3 it is i + 1, a negative i comes back unchanged, and 2^30 or more caps
     * at Integer.MAX_VALUE.
     */
    public static int capacityFor(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
