/*
 * Completes once, either by a result or by cancellation, and passes that outcome on to delegate
 * once. bind and cancel both go through the synchronized complete, which stores the first state
 * and refuses later ones. Only the caller that wins then calls delegate.bind. After a
 * cancellation, a late result is dropped without error; a second result throws.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A continuation that resumes its delegate once, or fails it when cancelled first. */
public abstract class AbstractContinuation implements Continuation<Object> {
    public final int resumeMode;
    public final Binder3 delegate;
    /**
     * Null while active. It then holds a JobStates.Box for a result or an AbstractCancellable for
     * a cancellation, and complete never replaces it.
     */
    private volatile Object state;

    public AbstractContinuation(int resumeMode, Binder3 delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Why this continuation is cancelled when the parent job is cancelled. */
    public Throwable getCancellationCause(JobContext parent) {
        return parent.getCancellationException();
    }

    public String getDebugName() {
        return "CancellableContinuation";
    }

    private synchronized boolean complete(Object update) {
        if (state != null) {
            return false;
        }
        state = update;
        return true;
    }

    @Override
    public final void bind(Object result) {
        // The delegate is resumed only after the state is fixed and outside the lock, so a race
        // between bind and cancel resumes it just once.
        if (!complete(new JobStates.Box(result))) {
            if (state instanceof AbstractCancellable) {
                return;
            }
            throw new IllegalStateException("Already resumed, but proposed with update " + result);
        }
        delegate.bind(result);
    }

    public final boolean cancel(Throwable cause) {
        // A null cause becomes a CancellationException, so the delegate is handed a failure
        // carrying a real Throwable.
        Throwable reason = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        if (!complete(new AbstractCancellable(reason, false))) {
            return false;
        }
        delegate.bind(kotlin.ResultKt.createFailure(reason));
        return true;
    }

    public final boolean isCompleted() {
        return state != null;
    }

    @Override
    public final Pipeline getBinding() {
        return delegate.getBinding();
    }

    @Override
    public String toString() {
        return getDebugName() + "(" + delegate + "){" + (state == null ? "Active" : "Completed") + "}";
    }
}
