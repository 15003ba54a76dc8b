package unnamed;

/**
 * Callback set; consume alone declares a checked exception.
 */
public interface SessionListener {

    void consume(DataChunk data) throws ChunkFormatException;

    void reset();

    void setup(ChunkOutput output, ChunkConfig config);

    void begin(long time, int flags);

    void end(boolean last);

}
