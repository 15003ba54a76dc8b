package unnamed;

import java.util.Iterator;

/** Iterator of a mapping {@link TransformedSequence}: each source item passed through the transform. */
public class TransformingIterator implements Iterator {
    private final Iterator source;
    private final IntCallback transform;

    public TransformingIterator(TransformedSequence sequence) {
        this.source = ((Sequence) sequence.source).iterator();
        this.transform = (IntCallback) sequence.transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }
}
