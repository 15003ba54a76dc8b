package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Read-only map from media period to the timeline it was last seen in. */
public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());
    public final Map map;

    public FrozenMap(Map map) {
        this.map = Collections.unmodifiableMap(new HashMap(map));
    }

    public final Object get(Item item) {
        return map.get(item);
    }
}
