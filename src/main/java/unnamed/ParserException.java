/*
 * Exception for parse failures, with constructors passing a message, a cause, or both to
 * AppException3.
 */
package unnamed;

public final class ParserException extends AppException3 {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(Throwable cause) {
        super(cause);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
