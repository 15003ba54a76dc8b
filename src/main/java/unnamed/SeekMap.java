package unnamed;

/** Maps a time to the position reading should start from (media3's SeekMap). */
public abstract class SeekMap {
    public abstract boolean isSeekable();

    /** The duration in microseconds, or -9223372036854775807L if unknown. */
    public abstract long getDurationUs();

    /** The position to start reading from to reach {@code timeUs}. */
    public abstract long getSeekPosition(long timeUs);
}
