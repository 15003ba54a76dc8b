package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A delay on the main handler: posted delayed, it resumes the waiting coroutine in place on the
 * dispatcher's thread. A cancelled wait takes it off the handler again (ResultHandler's last mode).
 */
public final class PendingRunnable implements Runnable {
    public final CancellableContinuation<kotlin.Unit> continuation;
    public final CoroutineDispatcher dispatcher;

    public PendingRunnable(CancellableContinuation<kotlin.Unit> continuation, CoroutineDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }
}
