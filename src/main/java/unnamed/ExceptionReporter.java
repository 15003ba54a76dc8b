package unnamed;

/** Turns a failure into an unchecked exception carrying the given message. */
public final class ExceptionReporter {
    public static void report(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }
}
