/*
 * Two static helpers that always throw, so neither ever returns normally.
 */
package unnamed;

public final class RegexRegion {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
