/*
 * Value pair of two longs, startUs and durationUs, compared field by field.
 */
package unnamed;

// Holds a pair of long values.
public final class LongPair {
    public final long startUs;
    public final long durationUs;

    public LongPair(long startUs, long durationUs) {
        this.startUs = startUs;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongPair)) return false;
        LongPair pair = (LongPair) other;
        return startUs == pair.startUs && durationUs == pair.durationUs;
    }

    @Override
    public final int hashCode() {
        // Each field is cast to int, keeping its low 32 bits, before the 31-based combination, so
        // equal pairs hash equally.
        return (int) startUs * 31 + (int) durationUs;
    }
}
