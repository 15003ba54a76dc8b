package unnamed;

/**
 * Wraps one Step as a failure result. Equality, hashing and the debug string all depend only on
 * that step.
 */
public final class FailureResult extends ResultBase {
    public final Step error;

    public FailureResult(Step error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both equals and hashCode call methods on error directly, so a null error makes them
            // throw NullPointerException.
            if (!(obj instanceof FailureResult) || !this.error.equals(((FailureResult) obj).error)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
