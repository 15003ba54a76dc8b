package unnamed;

/**
 * Thrown when an unpaired Unicode surrogate is encountered.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        // The message carries both the offending index and the input length.
        super(IndexMessages.format(length, index, (byte) 32, "Unpaired surrogate at index ", " of "));
    }
}
