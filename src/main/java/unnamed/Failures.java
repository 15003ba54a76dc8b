/*
 * Static helpers that each throw an unchecked exception, so a caller can fail with one call. None
 * of them returns normally.
 */
package unnamed;

/** Outlined throws (R8-merged). */
public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is the prefix followed by the value's string form: prefix "bad: " and value 5
     * give "bad: 5".
     */
    public static void illegalState(Object value, String prefix) {
        illegalState(prefix + value);
    }

    public static void failWith(Object value, String prefix) {
        illegalState(prefix + value);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
