package unnamed;

/**
 * Converts a seek time into the target value of a binary search; for streams whose timestamps are
 * microseconds this is the time itself (media3's DefaultSeekTimestampConverter).
 */
public final class SeekTimestampConverter extends SeekMap {
    public final int kind;

    public SeekTimestampConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public long getSeekPosition(long timeUs) {
        return timeUs;
    }
}
