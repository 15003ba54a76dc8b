package unnamed;

/** Looks for a timestamp near the current input position during a binary seek search. */
public abstract class TimestampSeeker {
    public abstract SeekResult searchTimestamp(ExtractorInput input, long targetTimePosition);

    /** Called when a search ends; frees any buffer. */
    public void release() {
    }
}
