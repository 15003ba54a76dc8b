package unnamed;

/** Copies a range out of a byte array into a new array. */
public interface ByteSlicer {
    byte[] copyRange(byte[] source, int offset, int length);
}
