/*
 * Wraps a byte array as a ByteSequence3 whose size may be smaller than the array. The constructor
 * passes the size to ByteSequence3.checkRange with bounds 0 and the array length. byteAt checks
 * the index against that size, while uncheckedByteAt reads the array with no check.
 */
package unnamed;

public final class BoundedByteArray extends ByteSequence3 {
    public final int size;

    public BoundedByteArray(int offset, byte[] bytes) {
        super(bytes);
        ByteSequence3.checkRange(0, offset, bytes.length);
        this.size = offset;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.size;
        // The OR is negative exactly when index < 0 or index >= size, so one branch covers both
        // bounds; e.g. size 4, index 4 gives 4 | -1 = -1.
        if ((index | (size - (index + 1))) < 0) {
            if (index < 0) {
                String message = new StringBuilder(String.valueOf(index).length() + 11)
                        .append("Index < 0: ").append(index).toString();
                throw new ArrayIndexOutOfBoundsException(message);
            }
            String message = new StringBuilder(String.valueOf(index).length() + 18 + String.valueOf(size).length())
                    .append("Index > length: ").append(index).append(", ").append(size).toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final byte uncheckedByteAt(int i) {
        return this.bytes[i];
    }
}
