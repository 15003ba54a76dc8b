package unnamed;

import androidx.collection.ArrayMap;

/** Media metadata keys and the type of value each takes (1 = text, 0 = long, 2 = bitmap, 3 = rating). */
public final class TypedKeyMap extends ArrayMap<String, Integer> {
}
