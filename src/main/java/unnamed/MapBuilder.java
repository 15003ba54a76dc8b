package unnamed;

import com.google.common.collect.ImmutableMap;

/** Builds an immutable map (Guava ImmutableMap.Builder); the size is only a hint. */
public final class MapBuilder extends ImmutableMap.Builder {
    public MapBuilder(int expectedSize) {
        super();
    }
}
