package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A suspended waiter around the caller's continuation: it is resumed once, either by
 * {@link #complete} with a value or by {@link #cancel} with a failed result; later calls do nothing.
 */
public final class CancellableWaiter implements Resumable {
    private final Binder3 continuation;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public CancellableWaiter(Binder3 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void bind(Object result) {
        if (resumed.compareAndSet(false, true)) {
            continuation.bind(result);
        }
    }

    @Override
    public Pipeline getBinding() {
        return continuation.getBinding();
    }

    public void complete(Object value) {
        bind(value);
    }

    public boolean cancel(Throwable cause) {
        if (!resumed.compareAndSet(false, true)) {
            return false;
        }
        Throwable failure = cause != null ? cause : new CancellationException("Waiter was cancelled");
        continuation.bind(kotlin.ResultKt.createFailure(failure));
        return true;
    }
}
