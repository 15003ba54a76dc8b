package unnamed;

import java.util.Map;

/** The map view of a multimap under the name its sorted form (SynchronizedSortedMap) extends. */
public class SynchronizedMapBase extends AsMapView {
    public SynchronizedMapBase(MapBasedMultimap multimap, Map delegate) {
        super(multimap, delegate);
    }
}
