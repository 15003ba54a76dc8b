package unnamed;

/** An unchecked failure with a message, a cause and a numeric error code. */
public class CodedExceptionBase extends RuntimeException {
    public final int errorCode;

    public CodedExceptionBase(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** The message is the cause's text, as for RuntimeException(cause). */
    public CodedExceptionBase(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
