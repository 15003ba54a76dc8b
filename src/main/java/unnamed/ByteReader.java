package unnamed;

/** A {@link DataReader} over a given array and limit, as the event-message parser builds it. */
public final class ByteReader extends DataReader {
    /** The shared empty reader. */
    public static final ByteReader DEFAULT = new ByteReader(0, new byte[0]);

    public ByteReader(int limit, byte[] data) {
        super(limit, data);
    }
}
