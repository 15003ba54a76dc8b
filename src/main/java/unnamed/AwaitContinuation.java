/*
 * Supplies the cancellation cause for a continuation waiting on a Deferred, preferring a failure
 * recorded in the deferred's state over the scope's own cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends AbstractContinuation {
    public final Deferred deferred;

    public AwaitContinuation(Continuation coroutine_delegate_method, Deferred deferred) {
        super(1, coroutine_delegate_method);
        this.deferred = deferred;
    }

    @Override
    public final Throwable getCancellationCause(JobContext scope) {
        Throwable fromObject;
        Deferred deferred = this.deferred;
        Object object = deferred.getState();
        if ((object instanceof ThrowableHolder) && (fromObject = ((ThrowableHolder) object).getError()) != null) {
            return fromObject;
        }
        if (object instanceof AbstractCancellable) {
            return ((AbstractCancellable) object).cause;
        }
        return scope.getCancellationException();
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
