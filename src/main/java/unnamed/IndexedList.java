package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** Wrapped multimap list whose delegate supports random access. */
public final class IndexedList extends ManagedList implements RandomAccess {
  /**
   * Adds only the RandomAccess marker, so the delegate should support fast indexed access.
   */
  public IndexedList(MapBasedMultimap multimap, Object key, List delegate, ManagedList ancestor) {
    super(multimap, key, delegate, ancestor);
  }
}
