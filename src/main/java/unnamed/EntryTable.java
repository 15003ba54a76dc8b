package unnamed;

import java.util.LinkedHashMap;

/** A BoundedCache's entries, least recently used first. */
public final class EntryTable {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
}
