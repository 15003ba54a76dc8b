/*
 * Read-only ListIterator that walks a Queue2 by index in both directions; position is the cursor
 * between elements, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int position;
    public final Queue2 list;

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * The size is captured once here, so hasNext does not see later growth or shrinking of the
     * list.
     */
    public IndexedListIterator(Queue2 list, int index) {
        super();
        int i = list.size();
        ViewBinder.checkPositionIndex(index, i);
        this.size = i;
        this.position = index;
        this.list = list;
    }

    public final Object getElement(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    /**
     * Returns the element at position and then advances; previous steps back first, so from
     * position 2 it returns element 1 and leaves position at 1.
     */
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getElement(this.position++);
        }
        ErrorReporter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.position);
        }
        ErrorReporter.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
