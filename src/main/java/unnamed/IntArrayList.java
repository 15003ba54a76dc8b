/*
 * Stores ints in values, with size counting the used prefix, and grows the array when it is full.
 * It serves both the boxed List methods inherited from MutableListBase and the unboxed addInt and
 * getInt. Each mutating method calls ensureIsMutable before it changes anything. addAll copies
 * arrays directly when given another IntArrayList and otherwise leaves the work to the base class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Mutable list of ints backed by a plain int array.
 */
public final class IntArrayList extends MutableListBase implements RandomAccess, ChainLink, ListMarker {

    /**
     * Shared zero-length array, also reused by mutableCopyWithCapacity for a capacity of 0.
     */
    public static final int[] EMPTY = new int[0];
    public static final IntArrayList EMPTY_LIST = new IntArrayList(EMPTY, 0, /* isList= */ false);

    /**
     * Slots at or beyond size hold leftover values that equals, hashCode and indexOf never read.
     */
    public int[] values;

    /**
     * Count of valid elements, never above values.length.
     */
    public int size;

    public IntArrayList(int[] array, int size, boolean isList) {
        super(isList);

        this.values = array;
        this.size = size;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            Assertions.indexOutOfBounds(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    public void addInt(int value) {
        ensureIsMutable();

        if (size == values.length) {
            // Growth example: size 10 becomes 16; a full empty array gets max(1, 10) = 10 slots.
            final var newSize = size * 3 / 2 + 1;
            final var newArray = new int[Math.max(newSize, 10)];
            System.arraycopy(values, 0, newArray, 0, size);
            this.values = newArray;
        }

        values[size++] = value;
    }

    @Override
    public void add(int index, Object element) {
        // The unboxing cast runs before the mutability check, so a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        final int unboxedElement = (Integer) element;
        ensureIsMutable();
        // index == size is allowed and appends.
        if (index < 0 || index > size) {
            Assertions.indexOutOfBounds(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }

        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            final var newSize =  size * 3 / 2 + 1;
            final var newArray = new int[Math.max(newSize, 10)];

            // Copy over values before index
            System.arraycopy(values, 0, newArray, 0, index);
            // Copy over values after index
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = unboxedElement;
        size++;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();

        Charset charset = TextEncoding.CHARSET;
        Objects.requireNonNull(collection);

        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        final var list = (IntArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // Rejects a sum that would exceed Integer.MAX_VALUE.
        final var overflow = Integer.MAX_VALUE - size < list.size;
        if (overflow) {
            throw new OutOfMemoryError();
        }

        final var newSize = size + list.size;
        if (newSize > values.length) {
            // Grows to exactly the needed length, with no spare slots, unlike the 1.5x growth of
            // single adds.
            values = Arrays.copyOf(values, newSize);
        }

        System.arraycopy(list.values, 0, values, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Any other kind of list is compared by the base class.
            return super.equals(o);
        }

        final var list = (IntArrayList) o;
        if (size != list.size) {
            return false;
        }

        final var arr = list.values;
        for (var i = 0; i < size; i++) {
            if (values[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int hashCode() {
        var result = 1;
        for (var i = 0; i < size; i++) {
            // The same formula as List.hashCode with Integer elements, whose hash is their value,
            // so equal lists of other kinds hash the same.
            result = (31 * result) + values[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        // Nulls and non-Integer arguments never match and give -1.
        if (o instanceof Integer) {
            final int unboxedValue = (Integer) o;
            final var n = size;
            for (var i = 0; i < n; i++) {
                if (values[i] == unboxedValue) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getInt(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        // Capacity must be at least size; smaller requests call Log2.fail and return null.
        if (capacity < size) {
            Log2.fail();
            return null;
        }

        final int[] newArray;
        if (capacity == 0) {
            // Capacity 0 implies size 0, so the shared empty array is enough.
            newArray = EMPTY;
        } else {
            // Arrays.copyOf pads the new slots with zeros; the copy keeps the same size.
            newArray = Arrays.copyOf(values, capacity);
        }
        return new IntArrayList(newArray, size, /* isList= */ true);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        final var value = values[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();

        if (toIndex < fromIndex) {
            Assertions.indexOutOfBounds("toIndex < fromIndex");
            return;
        }

        // Moves the tail left over the removed range; with size 6, fromIndex 1 and toIndex 3,
        // elements 3 to 5 land at 1 to 3 and size becomes 4.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        // set leaves modCount alone because the list's length doesn't change.
        final int unboxedElement = (Integer) element;
        ensureIsMutable();
        checkIndex(index);
        final var previousValue = values[index];
        values[index] = unboxedElement;
        return previousValue;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object element) {
        addInt((Integer) element);
        return true;
    }
}
