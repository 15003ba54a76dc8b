package unnamed;

/**
 * A single-process data store seen from its suspend functions' state machines: each of these is
 * re-entered with the frame that holds its label and saved values after a suspension.
 */
public interface ResumeDispatcher {
    /** Collects the store's data into a collector. */
    Object dispatch(Object collector, Object transform, SuspendFrame frame);

    /** Runs one queued update of the data. */
    Object execute(ContinuationBase continuation);

    /** Reads the data again after a change. */
    Object continueFrom(ContinuationBase continuation);

    /** Reads the data from its file stream. */
    Object readStream(ContinuationImpl continuation);
}
