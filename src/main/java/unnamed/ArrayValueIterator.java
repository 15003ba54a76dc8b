package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an array's values by index up to its length; holes read as undefined. */
public final class ArrayValueIterator implements Iterator {
    public final int kind;
    public final ScriptArray array;
    private int index;

    public ArrayValueIterator(int kind, ScriptArray array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.getLength();
    }

    @Override
    public Object next() {
        if (index >= array.getLength()) {
            throw new NoSuchElementException("Out of bounds index: " + index);
        }
        return array.getElement(index++);
    }
}
