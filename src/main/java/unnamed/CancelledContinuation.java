/*
 * Cancellation record whose cause defaults to a CancellationException naming the continuation when
 * none is given.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation
extends AbstractCancellable {
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(AbstractContinuation continuation, Throwable cause, boolean handleCaughtException) {
        super((cause != null
                ? cause
                : new CancellationException("Continuation " + continuation + " was cancelled normally")), handleCaughtException);
    }

    /**
     * Offset of the _resumed$volatile field, looked up once at class load for use with
     * Unsafe2.unsafe; a lookup failure is rethrown unchanged.
     */
    public static final long resumedOffset;

    static  {
        try {
            resumedOffset = Unsafe2.unsafe.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
