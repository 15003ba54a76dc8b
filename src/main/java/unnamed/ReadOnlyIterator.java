package unnamed;

import java.util.ListIterator;

/** A list iterator that cannot change the list (Guava UnmodifiableListIterator). */
public abstract class ReadOnlyIterator extends QueueIterator implements ListIterator {
    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
