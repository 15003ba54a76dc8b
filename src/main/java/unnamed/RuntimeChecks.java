/*
 * Adds the Compose runtime's internal-error checks to the inherited Intrinsics checks; a failed
 * check throws IllegalStateException.
 */
package unnamed;

/** Lateinit/equality checks plus the Compose runtime's internal-error checks. */
public final class RuntimeChecks extends Intrinsics {
    public static void composeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /**
     * A false value throws, with "Check failed" placed inside the standard internal-error text.
     */
    public static void runtimeCheck(boolean value) {
        if (!value) {
            composeError("Check failed");
        }
    }
}
