package unnamed;

import java.util.NavigableMap;
import java.util.SortedSet;

/** The map view of a multimap whose backing map is a NavigableMap: its keys navigate too. */
public final class NavigableAsMapView extends SortedAsMapView {
    public NavigableAsMapView(MapBasedMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }

    @Override
    public SortedSet createKeySet() {
        return new NavigableKeySet(mutex, (NavigableMap) getDelegate());
    }
}
