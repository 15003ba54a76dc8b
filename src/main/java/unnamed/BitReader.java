package unnamed;

/** A {@link BitStream} built as (limit, data), with the byte-level helpers its parsers use. */
public final class BitReader extends BitStream {
    public BitReader(int limit, byte[] data) {
        super(data, limit);
    }

    /** The position in whole bytes; the reader must be byte aligned. */
    public int bytePosition() {
        return bits.getBytePosition();
    }

    /** Skips one flag bit. */
    public void skipFlag() {
        bits.skipBit();
    }

    /** Reads {@code length} bytes into the start of {@code target}; the reader must be byte aligned. */
    public void readBytes(int length, byte[] target) {
        bits.readBytes(target, 0, length);
    }
}
