/*
 * Presents the keys of a MapBasedMultimap's NavigableMap as a NavigableSet. Navigation queries go
 * straight to the matching key methods of that map. Each range or descending view wraps the
 * corresponding view of the map in a new NavigableKeySet with the same owner, so the views read
 * the same backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet
extends SortedKeySet
implements NavigableSet {
  public final MapBasedMultimap owner;

  public NavigableKeySet(MapBasedMultimap mapBasedMultimap, NavigableMap navigableMap) {
    super(mapBasedMultimap, navigableMap);
    this.owner = mapBasedMultimap;
  }

  @Override
  public final Object ceiling(Object element) {
    return this.getMap().ceilingKey(element);
  }

  @Override
  public final Iterator descendingIterator() {
    return this.descendingSet().iterator();
  }

  @Override
  public final NavigableSet descendingSet() {
    return new NavigableKeySet(this.owner, this.getMap().descendingMap());
  }

  @Override
  public final Object floor(Object element) {
    return this.getMap().floorKey(element);
  }

  @Override
  public final NavigableSet headSet(Object toElement, boolean inclusive) {
    return new NavigableKeySet(this.owner, this.getMap().headMap(toElement, inclusive));
  }

  @Override
  public final Object higher(Object element) {
    return this.getMap().higherKey(element);
  }

  /**
   * Narrows the map held by SortedKeySet, relying on the NavigableMap that the constructor
   * requires.
   */
  @Override
  public final NavigableMap getMap() {
    return (NavigableMap)((SortedMap)this.map);
  }

  @Override
  public final Object lower(Object element) {
    return this.getMap().lowerKey(element);
  }

  /**
   * Removes the first key through this set's iterator, and returns null when the set is empty.
   */
  @Override
  public final Object pollFirst() {
    Iterator iterator = this.iterator();
    if (iterator.hasNext()) {
      Object first = iterator.next();
      iterator.remove();
      return first;
    }
    return null;
  }

  /**
   * Works like pollFirst from the high end, using the iterator of the descending view.
   */
  @Override
  public final Object pollLast() {
    Iterator iterator = this.descendingIterator();
    if (iterator.hasNext()) {
      Object last = iterator.next();
      iterator.remove();
      return last;
    }
    return null;
  }

  @Override
  public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    return new NavigableKeySet(this.owner, this.getMap().subMap(fromElement, fromInclusive, toElement, toInclusive));
  }

  @Override
  public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
    return new NavigableKeySet(this.owner, this.getMap().tailMap(fromElement, inclusive));
  }

  /**
   * The one-argument overloads keep the SortedSet bounds: head excludes its end, sub includes its
   * start and excludes its end, and tail includes its start.
   */
  @Override
  public final SortedSet headSet(Object toElement) {
    return this.headSet(toElement, false);
  }

  @Override
  public final SortedSet subSet(Object fromElement, Object toElement) {
    return this.subSet(fromElement, true, toElement, false);
  }

  @Override
  public final SortedSet tailSet(Object fromElement) {
    return this.tailSet(fromElement, true);
  }
}
