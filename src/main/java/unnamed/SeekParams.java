package unnamed;

/**
 * The seek map a binary search seeker publishes (media3's BinarySearchSeekMap); the search always
 * starts at time position 0. The field names are the ones its seeker reads:
 * {@code startPosition} is the ceiling time position, {@code endPosition} the floor byte position,
 * {@code startTimeUs} the ceiling byte position and {@code endTimeUs} the approximate bytes per frame.
 */
public final class SeekParams extends SeekMap {
    /** Converts seek times into search targets. */
    public final SeekMap seekMap;
    public final long durationUs;
    public final long startPosition;
    public final long endPosition;
    public final long startTimeUs;
    public final long endTimeUs;

    public SeekParams(SeekMap seekMap, long durationUs, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        this.seekMap = seekMap;
        this.durationUs = durationUs;
        this.startPosition = ceilingTimePosition;
        this.endPosition = floorBytePosition;
        this.startTimeUs = ceilingBytePosition;
        this.endTimeUs = approxBytesPerFrame;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** Reading restarts at the floor; the seeker then searches forward for the time. */
    @Override
    public long getSeekPosition(long timeUs) {
        return endPosition;
    }
}
