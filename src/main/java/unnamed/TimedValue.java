/*
 * Immutable triple that pairs a Segment with a start value and an end value.
 */
package unnamed;

public final class TimedValue {
    public final Segment ref;
    public final long start;
    public final long end;

    public TimedValue(Segment ref, long start, long end) {
        this.ref = ref;
        this.start = start;
        this.end = end;
    }
}
