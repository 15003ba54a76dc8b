package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An array's keys as string values: its stored indices first, then its named properties. */
public final class PropertyIterator implements Iterator {
    public final ScriptArray array;
    public final Iterator<Integer> indices;
    public final Iterator<String> names;

    public PropertyIterator(ScriptArray array, Iterator<Integer> indices, Iterator<String> names) {
        this.array = array;
        this.indices = indices;
        this.names = names;
    }

    @Override
    public boolean hasNext() {
        return indices.hasNext() || names.hasNext();
    }

    @Override
    public Object next() {
        if (indices.hasNext()) {
            return new StringValue(Integer.toString(indices.next()));
        }
        if (names.hasNext()) {
            return new StringValue(names.next());
        }
        throw new NoSuchElementException();
    }
}
