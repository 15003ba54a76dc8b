/*
 * A failure wrapper whose equality, hash and text all follow the wrapped exception.
 */
package unnamed;

import java.io.Serializable;

/** The failure case of a result value (kotlin Result.Failure): wraps the exception. */
public class ExceptionHolder implements Serializable {
    public final Throwable exception;

    public ExceptionHolder(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Holders are equal when their exceptions are equal; exception must be non-null for equals
        // and hashCode.
        return other instanceof ExceptionHolder && exception.equals(((ExceptionHolder) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        // E.g. an IOException with message "x" prints as Failure(java.io.IOException: x).
        return "Failure(" + exception + ')';
    }
}
