package unnamed;

/** Thrown when no extractor recognizes the input. */
public class UnrecognizedInputException extends RuntimeException {
    public UnrecognizedInputException() {
    }

    public UnrecognizedInputException(String message) {
        super(message);
    }

    public UnrecognizedInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
