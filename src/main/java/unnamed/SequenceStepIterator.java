/*
 * Adds no members; it is a PartitionHolder under another name.
 */
package unnamed;

public final class SequenceStepIterator extends PartitionHolder {
}
