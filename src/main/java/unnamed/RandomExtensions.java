/*
 * Throws an IllegalStateException carrying the given message, so a call to error never returns
 * normally.
 */
package unnamed;

public final class RandomExtensions {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
