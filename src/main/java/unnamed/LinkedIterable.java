/*
 * Read-only Iterable over a TransformedSequence that builds a new ItemIterator on the same source
 * each time iterator() is called.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedIterable implements Iterable, ReadOnlyMarker {
    public final TransformedSequence source;

    public LinkedIterable(final TransformedSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ItemIterator(this.source);
    }
}
