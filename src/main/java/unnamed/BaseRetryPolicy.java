package unnamed;

/**
 * A scope job that decides itself which failures of its children it takes (kotlinx's
 * FlowCoroutine over ScopeCoroutine): isRetryable answers a child's failure, and
 * isRetryableByDefault cancels this job with it.
 */
public abstract class BaseRetryPolicy extends ScopedContinuation {
    public BaseRetryPolicy(Resumable resumable, Pipeline context) {
        super(resumable, context);
    }

    public abstract boolean isRetryable(Throwable throwable);

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return isRetryable(cause);
    }

    public final boolean isRetryableByDefault(Throwable throwable) {
        return cancelImpl(throwable);
    }
}
