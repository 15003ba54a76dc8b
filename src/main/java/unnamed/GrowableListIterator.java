/*
 * Walks a GrowableList by a cursor between elements: next and previous move it and record
 * lastIndex, the element that remove and set act on; add, remove and set go through the list, so
 * on a frozen list they throw.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator of a GrowableList; a change made outside it makes it fail fast. */
public final class GrowableListIterator implements ListIterator {
    private final GrowableList list;
    private int index;
    private int lastIndex = -1;
    /**
     * Taken from the list at creation and refreshed after the iterator's own add and remove, so
     * only changes made elsewhere trip checkForComodification.
     */
    private int expectedModCount;

    public GrowableListIterator(GrowableList list, int index) {
        this.list = list;
        this.index = index;
        this.expectedModCount = list.modCount();
    }

    private void checkForComodification() {
        if (list.modCount() != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(lastIndex);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        list.add(index++, element);
        // Reset so that remove or set right after add throws.
        lastIndex = -1;
        expectedModCount = list.modCount();
    }

    @Override
    public void remove() {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        list.remove(lastIndex);
        // The cursor returns to the removed position: after next() from index 3, remove leaves
        // index 3 on the element that slid down.
        index = lastIndex;
        lastIndex = -1;
        expectedModCount = list.modCount();
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        // lastIndex is kept, so set may be called again on the same element.
        list.set(lastIndex, element);
    }
}
