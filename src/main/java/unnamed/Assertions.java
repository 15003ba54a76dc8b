/*
 * Groups throwing helpers by exception type: IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException, NoWhenBranchMatchedException and ConcurrentModificationException.
 * Every method throws on every call except checkState, which throws only when its argument is
 * false.
 */
package unnamed;

/** Outlined throws (R8-merged): each method throws one exception type. */
public final class Assertions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The four no-argument methods below all route here, so each throws
     * NoWhenBranchMatchedException.
     */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    public static void noBranchMatched() {
        fail();
    }

    public static void unreachable() {
        fail();
    }

    public static void unexpected() {
        fail();
    }

    public static void evaluationError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(boolean expression) {
        // Throws an IllegalStateException with no message, and only when the expression is false.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rangeError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** A fragment shown or hidden through a manager other than the one it is attached to. */
    public static void failAttachedElsewhere(Object fragment, String message) {
        // The message goes directly before the fragment's string form with no space added, and the
        // fixed suffix follows.
        throw new IllegalStateException(message + fragment + " is already attached to a FragmentManager.");
    }
}
