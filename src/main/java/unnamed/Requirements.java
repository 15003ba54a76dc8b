/*
 * Throws IllegalArgumentException with the caller's message when a requirement fails.
 */
package unnamed;

public final class Requirements {
    private Requirements() {
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
