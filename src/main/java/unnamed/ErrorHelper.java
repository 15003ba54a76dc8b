/*
 * Static helpers that each end by throwing an unchecked exception, so no call to them ever returns
 * normally.
 */
package unnamed;

/** Outlined throws (R8-merged). */
public final class ErrorHelper {
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void joinedArgumentError(String first, String second, String third, String fourth) {
        // The four parts are joined with no separator, e.g. "a", "b", "c", "d" gives the message
        // "abcd".
        argumentError(first + second + third + fourth);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        // Throws NullPointerException, not IllegalStateException, whatever the message says.
        throw new NullPointerException(message);
    }

    public static void noBranchError() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unsupportedError() {
        throw new UnsupportedOperationException();
    }
}
