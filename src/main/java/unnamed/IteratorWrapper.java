package unnamed;

import java.util.Iterator;

/** An iterator that hands out transform(element) for each element of the source (Guava TransformedIterator). */
public abstract class IteratorWrapper implements Iterator {
    public final Iterator source;

    public IteratorWrapper(Iterator source) {
        this.source = source;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
