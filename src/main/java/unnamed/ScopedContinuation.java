package unnamed;

/**
 * A job that runs a block inside a scope and, when the block and its children are done, resumes
 * {@link #continuation} with the outcome.
 */
public class ScopedContinuation extends JobContext implements Binder3 {
    public final Binder3 continuation;
    public final Pipeline context;

    public ScopedContinuation(Binder3 continuation, Pipeline context) {
        super(true);
        this.continuation = continuation;
        this.context = context;
        initParentJob(context != null ? context.transform(JobKeys.key) : null);
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final void bind(Object result) {
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        Object state = makeCompletingState(error != null ? new AbstractCancellable(error, false) : result);
        if (state != JobStates.UNDECIDED) {
            afterCompletion(state);
        }
    }

    @Override
    public final Pipeline getBinding() {
        return context != null ? context.compose(this) : this;
    }

    @Override
    public final void afterCompletion(Object state) {
        resume(state);
    }

    /** Passes the final state to the waiting continuation. */
    public void resume(Object state) {
        resumeImpl(state);
    }

    public void resumeImpl(Object state) {
        continuation.bind(toResult(state));
    }

    public static Object toResult(Object state) {
        if (state instanceof AbstractCancellable) {
            return kotlin.ResultKt.createFailure(((AbstractCancellable) state).cause);
        }
        return JobStates.unboxState(state);
    }
}
