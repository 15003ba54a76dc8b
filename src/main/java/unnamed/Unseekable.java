/*
 * A seek map that reports it cannot seek, with a fixed duration, and answers every seek with one
 * start position.
 */
package unnamed;

/** A {@link SeekMap} that only allows reading from the start. */
public class Unseekable extends SeekMap {
    private final long durationUs;
    private final long startPosition;

    public Unseekable(long durationUs) {
        this(durationUs, 0L);
    }

    public Unseekable(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getSeekPosition(long timeUs) {
        // Any requested time maps to the start position, which is 0 unless given, so a seek goes
        // back to reading from there.
        return startPosition;
    }
}
