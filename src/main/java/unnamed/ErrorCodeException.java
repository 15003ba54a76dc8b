package unnamed;

/** An unchecked failure that carries a numeric error code next to its cause. */
public class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
