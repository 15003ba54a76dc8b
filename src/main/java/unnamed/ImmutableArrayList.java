/*
 * A fixed-size list backed by an array, in which only the first size slots are elements. Queue2
 * reads that range through arrayStart, arrayEnd and backingArray, and copyIntoArray copies the
 * whole range in one step.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends Queue2 {
    /**
     * A shared empty instance built on a zero-length array.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int size;

    /**
     * The array is stored as given, not copied, so size must not exceed its length.
     */
    public ImmutableArrayList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override // unnamed.Queue2
    public final int arrayStart() {
        return 0;
    }

    @Override // unnamed.Queue2, java.util.List
    public final Object get(int index) {
        // Indexes outside 0..size-1 are rejected before the read, and a null slot then throws
        // NullPointerException.
        ViewBinder.checkIndex(index, this.size);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // unnamed.Queue2
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override // unnamed.Queue2
    public final int arrayEnd() {
        return this.size;
    }

    @Override // unnamed.Queue2
    public final int copyIntoArray(int offset, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.size;
        System.arraycopy(objArr2, 0, objArr, offset, i);
        // Returns the next free position in the target array, so offset 2 with size 3 returns 5.
        return offset + i;
    }

    @Override // unnamed.Queue2
    public final boolean isPartialView() {
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.size;
    }
}
