package unnamed;

import java.nio.charset.StandardCharsets;

/** CodedOutput into a byte array of a known size, plus the encoded-size helpers. */
public class CodedWriter extends CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedWriter(int size, byte[] buffer) {
        if ((size | (buffer.length - size)) < 0) {
            throw new IllegalArgumentException("Array range is invalid. Buffer.length=" + buffer.length + ", length=" + size);
        }
        this.buffer = buffer;
        this.limit = size;
    }

    @Override
    public final void writeRawByte(byte value) {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("Out of space: position=" + position + ", limit=" + limit);
        }
        buffer[position++] = value;
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) {
        if (limit - position < length) {
            throw new IndexOutOfBoundsException("Out of space: position=" + position + ", limit=" + limit + ", length=" + length);
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    public static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    public static int stringSize(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varint32Size(length) + length;
    }
}
