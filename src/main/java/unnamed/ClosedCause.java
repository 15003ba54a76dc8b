/*
 * A Result2 carrying a closing throwable, which may be null.
 */
package unnamed;

public final class ClosedCause extends Result2 {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object other) {
        // Two instances are equal when their causes match under ej0.Il; a null cause hashes to 0.
        if ((other instanceof ClosedCause) && ej0.Il(this.cause, ((ClosedCause) other).cause)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
