/*
 * Result value wrapping an ErrorCode.
 */
package unnamed;

public final class Failure extends OperationResult {
    public final ErrorCode error;

    public Failure(ErrorCode error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Failure))
                return false;

            // Errors are compared by reference, so two failures are equal only when they hold the
            // same ErrorCode instance.
            if (this.error != ((Failure) other).error)
                return false;
        }

        return true;
    }

    public final int hashCode() {
        // Requires a non-null error, since a null one throws NullPointerException here.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
