/*
 * Iterator that wraps each String from a delegate in a new StringValue, while hasNext passes
 * straight through.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator delegate;

    public StringIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails the cast with a ClassCastException.
        return new StringValue((String) this.delegate.next());
    }
}
