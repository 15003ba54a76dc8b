package unnamed;

/** A sequence that hands out an iterator of its source. */
public interface IteratorSource extends Sequence {
}
