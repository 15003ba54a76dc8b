/*
 * Static helpers that each end by throwing. Seven take a message and throw NullPointerException
 * with it, the two message-less overloads throw a bare IllegalStateException, and the rest throw
 * ClassCastException, NoSuchElementException or an IndexOutOfBoundsException.
 */
package unnamed;

/**
 * Outlined throws (R8-merged). Still to come: the constructor ErrorReporter(int kind) for the
 * window-insets callbacks (types of slice 05).
 */
public final class ErrorReporter {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void throwMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNullParameter(String name) {
        throw new NullPointerException(name);
    }

    /**
     * Unlike fail(String), this overload throws IllegalStateException with no message.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void reportClassCast() {
        throw new ClassCastException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * Both of these delegate to noSuchElement, so all three throw the same message-less exception.
     */
    public static void throwNoSuchElement() {
        noSuchElement();
    }

    public static void reportNoSuchElement() {
        noSuchElement();
    }

    /** Ends an "Invalid index i, size is " message with the size and throws it. */
    public static void appendSize(int size, StringBuilder message) {
        // The caller's builder is changed before the throw; e.g. "Invalid index 5, size is " with
        // size 3 becomes "Invalid index 5, size is 3".
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }
}
