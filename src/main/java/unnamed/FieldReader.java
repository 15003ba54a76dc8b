/*
 * Reads protobuf wire data from a window of a byte array: pos starts at the given offset and
 * advances toward limit. Every read goes through readRawByte or readRawBytes, which throw a
 * truncation error instead of reading past limit. A parse loop calls readTag until it returns 0.
 * skipField discards a value by the tag's low three bits and recurses through nested groups.
 */
package unnamed;

/** Reads protobuf wire values from a byte array (tags, varints, fixed values, raw bytes). */
public class FieldReader {
    /**
     * Held by reference, not copied, so changes to the array show in later reads; readRawBytes
     * copies out what it returns.
     */
    public byte[] buffer;
    /**
     * Index of the next unread byte; public, so callers may move it directly.
     */
    public int pos;
    /**
     * Exclusive end of the readable window; pos equal to limit means all input is used.
     */
    public int limit;

    public FieldReader(byte[] buffer, int offset, int limit) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = limit;
    }

    public final boolean isAtEnd() {
        return pos >= limit;
    }

    /** Returns the next tag, or 0 at the end of the input. */
    public final int readTag() {
        if (isAtEnd()) {
            return 0;
        }
        int tag = (int) readVarint64();
        if (tag >>> 3 == 0) {
            throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    /**
     * Each byte adds its low 7 bits, least significant group first: bytes 0xAC 0x02 give 0x2C | 2
     * << 7 = 300. Ten bytes without a clear high bit throw.
     */
    public final long readVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    public final int readFixed32() {
        // Java evaluates operands left to right, so the first byte read is the lowest: bytes 01 02
        // 03 04 give 0x04030201.
        return (readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8 | (readRawByte() & 0xFF) << 16 | (readRawByte() & 0xFF) << 24;
    }

    public final long readFixed64() {
        // The first word is the low half and is masked, so its sign bit does not fill the upper 32
        // bits.
        return (readFixed32() & 0xFFFFFFFFL) | (long) readFixed32() << 32;
    }

    public final byte readRawByte() {
        if (pos >= limit) {
            throw ProtoParseException.truncated();
        }
        return buffer[pos++];
    }

    public final byte[] readRawBytes(int length) {
        // A negative length, such as a large varint cast to int, fails as truncated; comparing
        // limit - pos avoids overflowing pos + length.
        if (length < 0 || limit - pos < length) {
            throw ProtoParseException.truncated();
        }
        byte[] out = new byte[length];
        System.arraycopy(buffer, pos, out, 0, length);
        pos += length;
        return out;
    }

    /** Skips the value of a field with the given tag; false for an end-group tag. */
    public final boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readVarint64();
                return true;
            case 1:
                readRawBytes(8);
                return true;
            case 2:
                readRawBytes((int) readVarint64());
                return true;
            case 3:
                // The matching end tag has the same field number with wire type 4, so start tag
                // 0x0B expects 0x0C.
                int end = (tag & ~7) | 4;
                int next;
                // Nested fields are skipped until one is an end-group tag or input runs out, which
                // leaves next at 0.
                while ((next = readTag()) != 0 && skipField(next)) {
                }
                // Running out of input leaves 0 here, which never matches, so an unclosed group
                // throws.
                if (next != end) {
                    throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                // Returning false tells the enclosing group loop that its end tag was reached.
                return false;
            case 5:
                readRawBytes(4);
                return true;
            default:
                // Wire types 6 and 7 are not defined, so they are malformed.
                throw ProtoParseException.malformed();
        }
    }
}
