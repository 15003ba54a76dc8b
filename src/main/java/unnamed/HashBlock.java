package unnamed;

/** A fixed block of bytes read through {@link DataReader}. */
public final class HashBlock extends DataReader {
    public HashBlock(int limit, byte[] data) {
        super(limit, data);
    }
}
