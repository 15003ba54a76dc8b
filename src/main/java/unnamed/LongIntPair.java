/*
 * Immutable pairing of a long timestamp with an int count.
 */
package unnamed;

public final class LongIntPair {

    public final long timestamp;

    public final int count;

    public LongIntPair(long timestamp, int value) {
        this.timestamp = timestamp;
        this.count = value;
    }
}
