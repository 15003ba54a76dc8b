/*
 * Throws a NullPointerException carrying the given message and never returns normally.
 */
package unnamed;

public final class NullErrors {
    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
