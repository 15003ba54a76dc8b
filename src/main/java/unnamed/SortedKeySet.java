/*
 * Presents a SortedMap's keys as a SortedSet. Ordering queries go straight to the map. Each range
 * set is a new SortedKeySet over the map's own range view, with the same multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/** The keys of a multimap over a SortedMap; head, sub and tail sets are live ranges of it. */
public class SortedKeySet extends KeySetHolder implements SortedSet {
    public SortedKeySet(MapBasedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    public SortedMap getMap() {
        // The cast holds for maps passed through this class's constructor, which takes only a
        // SortedMap.
        return (SortedMap) map;
    }

    @Override
    public Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public Object first() {
        // firstKey and lastKey throw NoSuchElementException on an empty map, so first and last do
        // too.
        return getMap().firstKey();
    }

    @Override
    public Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        // As in SortedMap, the lower bound is included and the upper bound left out, here and in
        // subSet and tailSet.
        return new SortedKeySet(multimap, getMap().headMap(toElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedKeySet(multimap, getMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedKeySet(multimap, getMap().tailMap(fromElement));
    }
}
