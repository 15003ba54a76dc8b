/*
 * Implements the raw-byte sinks over buffer in two modes. An array writer fills buffer up to limit
 * and throws IndexOutOfBoundsException when a write would pass it, while a stream writer flushes
 * buffer to out whenever it fills. The static size helpers predict how many bytes the matching
 * CodedOutput writers emit, so callers can size an array writer exactly.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** CodedOutput into a byte array of a known size, plus the encoded-size helpers. */
public class CodedWriter extends CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;
    /** Where a full buffer goes; null for an array writer, which fails when full instead. */
    private final OutputStream out;

    public CodedWriter(int size, byte[] buffer) {
        // The OR is negative if either size or the spare length is negative, so one test rejects
        // both. Example: size 8 with a 4-byte buffer gives 4-8 = -4.
        if ((size | (buffer.length - size)) < 0) {
            throw new IllegalArgumentException("Array range is invalid. Buffer.length=" + buffer.length + ", length=" + size);
        }
        this.buffer = buffer;
        this.limit = size;
        this.out = null;
    }

    /** Writes to out through a buffer of bufferSize bytes, at least 20 (protobuf's OutputStreamEncoder). */
    public CodedWriter(OutputStream out, int bufferSize) {
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = buffer.length;
        this.out = out;
    }

    @Override
    public final void writeRawByte(byte value) {
        if (position >= limit) {
            makeRoom(1);
        }
        buffer[position++] = value;
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) {
        if (limit - position < length) {
            // Flushing empties the buffer; a run longer than the whole buffer then goes straight
            // to out, and a shorter one is copied in after the flush.
            makeRoom(length);
            if (length > limit) {
                try {
                    out.write(value, offset, length);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return;
            }
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    /** Writes the buffered bytes to the stream and empties the buffer. */
    public final void flushBuffer() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }

    private void makeRoom(int length) {
        if (out == null) {
            throw new IndexOutOfBoundsException("Out of space: position=" + position + ", limit=" + limit + ", length=" + length);
        }
        try {
            flushBuffer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int varint32Size(int value) {
        // Each test checks for bits above 7, 14, 21 or 28. Example: 300 fails the first test and
        // passes the second, so it takes 2 bytes.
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
        // Negative ints are written as sign-extended 64-bit varints, hence ten bytes.
        return value >= 0 ? varint32Size(value) : 10;
    }

    public static int stringSize(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varint32Size(length) + length;
    }
}
