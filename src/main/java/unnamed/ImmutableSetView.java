/*
 * Read-only collection view over the values of a HashMapStore. Size and membership come straight
 * from the map, and iteration walks the map from its root node.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableSetView extends BaseCollection {
    public final HashMapStore map;

    public ImmutableSetView(HashMapStore delegate) {
        this.map = delegate;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final Iterator iterator() {
        MapNode root = this.map.root;
        // MapValuesIterator gets eight preallocated SimpleNodeIterator(2) slots to use while
        // walking from the root.
        NodeIterator[] iterators = new NodeIterator[8];

        for (int i = 0; i < 8; ++i) {
            iterators[i] = new SimpleNodeIterator(2);
        }

        return new MapValuesIterator(root, iterators);
    }
}
