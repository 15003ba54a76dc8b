/*
 * Gives byte sequences value semantics from size and byteAt alone: toByteArray, equals and
 * hashCode each walk the bytes one by one.
 */
package unnamed;

/** An immutable sequence of bytes (protobuf ByteString); equal when the bytes are equal. */
public abstract class ByteSequence {
    public abstract int size();

    public abstract byte byteAt(int index);

    public final byte[] toByteArray() {
        byte[] copy = new byte[size()];
        for (int i = 0; i < copy.length; i++) {
            copy[i] = byteAt(i);
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sizes are compared first, so sequences of different length differ without reading any
        // byte.
        if (!(other instanceof ByteSequence) || ((ByteSequence) other).size() != size()) {
            return false;
        }
        ByteSequence that = (ByteSequence) other;
        for (int i = 0; i < size(); i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = size();
        for (int i = 0; i < size(); i++) {
            h = h * 31 + byteAt(i);
        }
        // A zero hash becomes 1; an empty sequence starts at size 0, never enters the loop, and so
        // hashes to 1.
        return h == 0 ? 1 : h;
    }
}
