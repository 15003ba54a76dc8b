package unnamed;

/**
 * Treats any RetryableException as retryable. Every other throwable is decided by the base
 * policy's default check.
 */
public final class RetryableErrorPolicy extends BaseRetryPolicy {
    public RetryableErrorPolicy(Resumable resumable, Pipeline pipelineProvider) {
        super(resumable, pipelineProvider);
    }

    @Override // unnamed.BaseRetryPolicy
    public final boolean isRetryable(Throwable throwable) {
        if (throwable instanceof RetryableException) {
            return true;
        }
        return isRetryableByDefault(throwable);
    }
}
