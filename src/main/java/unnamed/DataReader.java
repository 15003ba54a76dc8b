package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Wraps a byte array with a read position and a limit, reading big-endian values (media3's
 * ParsableByteArray). Callers read and write {@code data}, {@code position} and {@code limit}
 * directly; {@code buffer} and {@code bytes} name the same array as {@code data}.
 */
public class DataReader {
    public byte[] data;
    public byte[] buffer;
    public byte[] bytes;
    public int position;
    public int limit;

    public DataReader() {
        this(0, new byte[0]);
    }

    public DataReader(int limit) {
        this(limit, new byte[limit]);
    }

    public DataReader(byte[] data) {
        this(data.length, data);
    }

    public DataReader(int limit, byte[] data) {
        setData(data);
        this.limit = limit;
    }

    private void setData(byte[] data) {
        this.data = data;
        this.buffer = data;
        this.bytes = data;
    }

    /** Resets the position to zero and the limit to {@code limit}, growing the array if needed. */
    public void reset(int limit) {
        resetData(limit, data.length < limit ? new byte[limit] : data);
    }

    public void resetData(int limit, byte[] data) {
        setData(data);
        this.limit = limit;
        this.position = 0;
    }

    /** Grows the array to at least {@code capacity}, keeping its contents. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            setData(Arrays.copyOf(data, capacity));
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsigned24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readLong() {
        return (readInt() & 0xFFFFFFFFL) << 32 | (readInt() & 0xFFFFFFFFL);
    }

    /** Reads a 28-bit value stored in four bytes whose top bits are zero (ID3 sizes). */
    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    /** Reads up to the next zero byte (or the limit), consuming the terminator; null at the limit. */
    public String readNullTerminatedString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String result = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return result;
    }
}
