package unnamed;

import java.util.SortedMap;

/** The sorted key set under the name SynchronizedSortedMap uses for it. */
public class lIIl extends SortedKeySet {
    public lIIl(MapBasedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }
}
