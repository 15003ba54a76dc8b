/*
 * Encodes protobuf wire-format values onto two abstract raw-byte sinks that subclasses supply, and
 * every typed writer reduces to writeRawByte or writeRawBytes. Varints emit seven bits per byte,
 * low group first, with the high bit set while more bytes follow. Fixed values are little-endian,
 * and bytes and strings are prefixed by their varint length.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Protobuf wire-format encoder (CodedOutputStream): tags, varints, fixed values, bytes, strings. */
public abstract class CodedOutput {
    /** The field writer bound to this output (set by the writer itself). */
    public Object wrapper;

    public abstract void writeRawByte(byte value);

    public abstract void writeRawBytes(byte[] value, int offset, int length);

    public final void writeTag(int fieldNumber, int wireType) {
        // Example: field 2 with wire type 2 gives tag 2<<3|2 = 18, a single byte.
        writeUInt32(fieldNumber << 3 | wireType);
    }

    public final void writeUInt32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            // The unsigned shift lets the loop end even for negative ints, which take five bytes.
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeUInt64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    /** Negative values are sign-extended to ten bytes, as the wire format requires. */
    public final void writeInt32(int value) {
        if (value >= 0) {
            writeUInt32(value);
        } else {
            writeUInt64(value);
        }
    }

    public final void writeFixed32(int value) {
        writeRawByte((byte) value);
        writeRawByte((byte) (value >> 8));
        writeRawByte((byte) (value >> 16));
        writeRawByte((byte) (value >> 24));
    }

    public final void writeFixed64(long value) {
        // The low 32 bits go first, then the high bits, which keeps the whole value little-endian.
        writeFixed32((int) value);
        writeFixed32((int) (value >> 32));
    }

    public final void writeBytes(ByteString2 value) {
        int size = value.size();
        writeUInt32(size);
        for (int i = 0; i < size; i++) {
            writeRawByte(value.byteAt(i));
        }
    }

    public final void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }
}
