package unnamed;

/** A completion handler of a job threw. */
public final class CompletionFailure extends RuntimeException {
    public CompletionFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
