package unnamed;

/**
 * Callback set; onEvent alone declares a checked exception.
 */
public interface SessionListener {

    void onEvent(DataReader data) throws ChunkFormatException;

    void onComplete();

    void onBind(ExtractorOutput2 output, TrackIdGenerator config);

    void onProgress(long time, int flags);

    void onStateChanged(boolean last);

}
