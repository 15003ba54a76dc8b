package unnamed;

/**
 * The state of one binary seek search: the target, and the floor and ceiling found so far in time
 * positions ({@code lowerPosition}, {@code lowerPositionAlt}) and bytes ({@code lowerBound},
 * {@code upperBound}), with the next byte position to probe ({@code midpoint}).
 */
public final class SeekOperation {
    public final long timeUs;
    /** The target time position of the search. */
    public final long positionHolder;
    /** The approximate number of bytes per frame. */
    public final long searchBound;
    public long lowerPosition;
    public long lowerPositionAlt;
    public long lowerBound;
    public long upperBound;
    public long midpoint;

    public SeekOperation(long timeUs, long targetTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        this.timeUs = timeUs;
        this.positionHolder = targetTimePosition;
        this.lowerPosition = 0L;
        this.lowerPositionAlt = ceilingTimePosition;
        this.lowerBound = floorBytePosition;
        this.upperBound = ceilingBytePosition;
        this.searchBound = approxBytesPerFrame;
        this.midpoint = computeMidpoint(targetTimePosition, 0L, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }

    /**
     * Estimates the byte position of the target by linear interpolation between floor and ceiling,
     * stepping back one frame and 5% of the distance to land before it.
     */
    public static long computeMidpoint(long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTimePosition + 1 >= ceilingTimePosition) {
            return floorBytePosition;
        }
        long seekTimeDuration = targetTimePosition - floorTimePosition;
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition);
        long bytesToSkip = (long) (seekTimeDuration * bytesPerTimeUnit);
        long estimatedPosition = floorBytePosition + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Math.max(floorBytePosition, Math.min(estimatedPosition, ceilingBytePosition - 1));
    }
}
