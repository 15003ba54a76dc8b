/*
 * Both methods throw NullPointerException with the given message; they differ only in name.
 */
package unnamed;

/** Outlined "missing required view" throws. */
public final class Exceptions {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
