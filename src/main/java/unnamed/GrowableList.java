/*
 * Backs a list with an ArrayList that accepts changes until build() sets isReadOnly; every mutator
 * checks that flag first, and add and remove bump modCount so GrowableListIterator can detect
 * changes made behind it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A list filled while building and then frozen by build() (kotlin's ListBuilder). */
public class GrowableList extends AbstractList implements RandomAccess {
    private final ArrayList elements;
    public boolean isReadOnly;

    public GrowableList(int initialCapacity) {
        this.elements = new ArrayList(initialCapacity);
    }

    /** Freezes the list; later changes throw UnsupportedOperationException. */
    public final GrowableList build() {
        isReadOnly = true;
        return this;
    }

    /**
     * Exposes AbstractList's protected modCount to the iterator in this package.
     */
    final int modCount() {
        return modCount;
    }

    private void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        // set does not change the size, so it leaves modCount alone and open iterators keep
        // working.
        checkIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        // index may equal size(), which places the iterator after the last element.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return new GrowableListIterator(this, index);
    }
}
