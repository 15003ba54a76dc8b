package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list (Guava ImmutableList). Subclasses give get and size; one backed by an array
 * also exposes it through backingArray, arrayStart and arrayEnd.
 */
public abstract class Queue2 extends ImmutableCollection implements List, RandomAccess {
    /** The iterator of the empty list. */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ImmutableArrayList.EMPTY, 0);

    /** A list of the one (non-null) element. */
    public static ImmutableArrayList of(Object element) {
        java.util.Objects.requireNonNull(element);
        return new ImmutableArrayList(1, new Object[]{element});
    }

    /** A list of the elements of the array, copied; a null element throws. */
    public static ImmutableArrayList copyOf(Object[] elements) {
        if (elements.length == 0) {
            return ImmutableArrayList.EMPTY;
        }
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            java.util.Objects.requireNonNull(copy[i], "at index " + i);
        }
        return new ImmutableArrayList(copy.length, copy);
    }

    public static ActivityHandler builder() {
        return new ActivityHandler(4);
    }

    @Override
    public abstract Object get(int index);

    /** The array holding the elements, or null when there is none. */
    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** True when this list is a view of part of a larger one. */
    public abstract boolean isPartialView();

    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final int copyInto(int offset, Object[] dst) {
        return copyIntoArray(offset, dst);
    }

    /** A read-only list view over get and size, for the list operations. */
    private List view() {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return Queue2.this.get(index);
            }

            @Override
            public int size() {
                return Queue2.this.size();
            }
        };
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return view().listIterator(index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return view().subList(fromIndex, toIndex);
    }

    @Override
    public int indexOf(Object element) {
        return element == null ? -1 : view().indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return element == null ? -1 : view().lastIndexOf(element);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || view().equals(other);
    }

    @Override
    public int hashCode() {
        return view().hashCode();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
