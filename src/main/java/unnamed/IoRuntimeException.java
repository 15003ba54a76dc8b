/*
 * Unchecked wrapper for an IOException that keeps it both as the fixed cause and in a mutable
 * pendingCause field, which starts out equal to it.
 */
package unnamed;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException cause;
    public IOException pendingCause;

    public IoRuntimeException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.pendingCause = iOException;
    }
}
