package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove (Guava UnmodifiableIterator). */
public abstract class QueueIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
