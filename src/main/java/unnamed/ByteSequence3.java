/*
 * Holds a byte array as a ByteString, with size and byteAt reading the array directly; checkRange
 * validates a sub-range against a size.
 */
package unnamed;

/** ByteString backed by a whole byte array. */
public class ByteSequence3 extends ByteString2 {
    public final byte[] bytes;

    public ByteSequence3(byte[] bytes) {
        // Null is rejected here, so size and byteAt can use the array directly.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // The OR of the four values is negative whenever any one of them is, that is when start <
        // 0, end < start or end > size; for start 2, end 5 and size 4, size - end is -1, and the
        // call throws "End index: 5 >= 4".
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public byte uncheckedByteAt(int index) {
        return bytes[index];
    }
}
