package unnamed;

/** Thrown when an extractor meets input it cannot handle. */
public class ExtractorException extends RuntimeException {
    public ExtractorException() {
    }

    public ExtractorException(String message) {
        super(message);
    }

    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }
}
