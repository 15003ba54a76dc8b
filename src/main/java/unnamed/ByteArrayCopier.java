package unnamed;

/**
 * Copies a range of a byte array into a new array. The hubs implement it under either name, so
 * each default hands over to the other; an implementation overrides one of the two.
 */
public interface ByteArrayCopier {
    default byte[] copyFrom(byte[] bytes, int offset, int size) {
        return copyRange(bytes, offset, size);
    }

    default byte[] copyRange(byte[] bytes, int offset, int length) {
        return copyFrom(bytes, offset, length);
    }
}
