package unnamed;

/**
 * The progress of reading a transport stream's duration from its first and last program clock
 * references (media3's TsDurationReader); the extractor drives it.
 */
public final class TimestampSearcher {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    public final DataReader buffer = new DataReader();
    public boolean finished;
    public boolean firstTimestampRead;
    public boolean lastTimestampRead;
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long duration = -9223372036854775807L;

    public TimestampSearcher(int mode) {
        this.mode = mode;
    }

    /** Ends the duration read, frees the buffer and rewinds the peek position; returns 0 (continue). */
    public int finishRead(ExtractorInput input) {
        buffer.resetData(0, new byte[0]);
        finished = true;
        input.resetPeekPosition();
        return 0;
    }
}
