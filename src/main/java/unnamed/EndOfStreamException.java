package unnamed;

/** Thrown when the input ends before the bytes a read needs (an unchecked EOF). */
public class EndOfStreamException extends RuntimeException {
    public EndOfStreamException() {
    }

    public EndOfStreamException(String message) {
        super(message);
    }

    public EndOfStreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
