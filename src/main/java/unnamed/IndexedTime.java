/*
 * Immutable pair of a timestamp and an int index, built with the timestamp first.
 */
package unnamed;

public final class IndexedTime {
    public final int index;
    public final long timestamp;

    public IndexedTime(long timestamp, int index) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
