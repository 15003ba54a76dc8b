package unnamed;

/**
 * Iterator of a {@link TransformedSequence} of kind 2 or more; its one caller (TextAccumulator's
 * kind 2, which indents each line) maps every item through the transform.
 */
public final class NestedIterator extends TransformingIterator {
    public NestedIterator(TransformedSequence sequence) {
        super(sequence);
    }
}
