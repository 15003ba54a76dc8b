/*
 * Multimap kept as a map from each key to a Collection of values, with a running totalSize.
 * clearAll empties each value collection, then the map, then zeroes the count. asMap builds its
 * view lazily and caches it in asMapView, choosing the view type by what the backing map supports.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBasedMultimap extends AbstractMultimap implements Serializable {
    public transient Map map;
    public transient KeySetHolder keySetHolder;
    public transient int totalSize;

    public final void clearAll() {
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    @Override
    public final AsMapView asMap() {
        AsMapView result = this.asMapView;
        if (result == null) {
            Map map1 = this.map;
            AsMapView view;
            // NavigableMap is tested first because every NavigableMap is also a SortedMap.
            if (map1 instanceof NavigableMap) {
                view = new NavigableAsMapView(this, (NavigableMap) map1);
            } else if (map1 instanceof SortedMap) {
                view = new SortedAsMapView(this, (SortedMap) map1);
            } else {
                view = new AsMapView(this, map1);
            }
            this.asMapView = view;
            return view;
        }
        return result;
    }

    public MapBasedMultimap() {
        super(0);
    }
}
