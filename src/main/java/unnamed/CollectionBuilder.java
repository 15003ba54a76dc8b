/*
 * Array-backed builder base: elements holds the items and size counts the used slots. addAll, add
 * and the collection path of addAllIterable call ensureCapacity before writing. ensureCapacity
 * also copies the array whenever mutable is set, then clears the flag. Items from plain iterables
 * go one at a time through the subclass's addOne.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class CollectionBuilder {
    public Object[] elements;
    public boolean mutable;
    public int size;

    public CollectionBuilder(int i) {
        ApiFactory.checkNonNegative(i, "initialCapacity");
        this.elements = new Object[i];
        this.size = 0;
    }

    /**
     * Returns oldCapacity if minCapacity already fits, else 1.5 times plus one, else minCapacity
     * rounded up to a power of two. Example: old 4 and min 5 give 7; old 4 and min 20 give 7,
     * which is too small, so highestOneBit(19) << 1 = 32. An overflowed result becomes MAX_VALUE,
     * and a negative minCapacity goes to Assertions.reject.
     */
    public static int grownCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        Assertions.reject("cannot store more than MAX_VALUE elements");
        return 0;
    }

    public abstract CollectionBuilder addOne(Object obj);

    public final void addAll(Object... objArr) {
        int length = objArr.length;
        CallbackRegistry.checkElements(length, objArr);
        ensureCapacity(length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    public final void addAllIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            // An ImmutableCollection copies its items straight into elements at size and returns
            // the new size; other collections only get capacity reserved, then fall through to
            // addOne.
            if (collection instanceof ImmutableCollection) {
                ImmutableCollection immutableCollection = (ImmutableCollection) collection;
                Object[] objArr = this.elements;
                this.size = immutableCollection.copyInto(this.size, objArr);
                return;
            }
        }
        for (Object obj : iterable) {
            addOne(obj);
        }
    }

    public final void add(Object obj) {
        // getClass throws NullPointerException on null, so a null is refused before size changes.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int newCapacity = grownCapacity(objArr.length, this.size + i);
        // The copy is skipped only when the array is already big enough and mutable is false.
        if (newCapacity <= objArr.length && !this.mutable) {
            return;
        }
        this.elements = Arrays.copyOf(this.elements, newCapacity);
        this.mutable = false;
    }
}
