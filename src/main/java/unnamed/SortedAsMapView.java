package unnamed;

import java.util.SortedMap;

/** The map view of a multimap whose backing map is a SortedMap. */
public class SortedAsMapView extends SynchronizedSortedMap {
    public SortedAsMapView(MapBasedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }
}
