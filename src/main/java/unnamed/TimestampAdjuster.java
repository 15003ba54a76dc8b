package unnamed;

/**
 * Shifts 90 kHz stream timestamps so the first sample lands on a chosen time, unwrapping the 33-bit
 * counter (media3's TimestampAdjuster). {@code baseTimestamp} is the offset in microseconds, or
 * -9223372036854775807L until the first timestamp is seen.
 */
public final class TimestampAdjuster {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** A first sample time meaning "keep stream timestamps unchanged". */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    private long firstSampleTimestampUs;
    public long baseTimestamp;
    private long lastUnadjustedTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.baseTimestamp = firstSampleTimestampUs == MODE_NO_OFFSET ? 0 : TIME_UNSET;
        this.lastUnadjustedTimestampUs = TIME_UNSET;
    }

    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs == MODE_NO_OFFSET ? TIME_UNSET : firstSampleTimestampUs;
    }

    /** Converts a 90 kHz timestamp to adjusted microseconds, choosing the wrap nearest the last one. */
    public synchronized long timestampToUs(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = lastUnadjustedTimestampUs * 90000 / 1000000;
            long closestWrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000 / 90000);
    }

    public long adjustedTimestampToUs(long pts90Khz) {
        return timestampToUs(pts90Khz);
    }

    /** Offsets a time in microseconds; the first call fixes the offset. */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (baseTimestamp == TIME_UNSET) {
            baseTimestamp = firstSampleTimestampUs - timeUs;
            notifyAll();
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + baseTimestamp;
    }
}
