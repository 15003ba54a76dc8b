/*
 * Runs a job joined to its parent context's job. It completes from a continuation result and then
 * hands the final state to onCompletion.
 */
package unnamed;

/** A coroutine job in a parent context; {@link #onCompletion} runs with the final state. */
public abstract class BaseCoroutine extends JobContext implements Binder3 {
    public final Pipeline context;

    public BaseCoroutine(Pipeline parentContext, boolean active) {
        super(active);
        initParentJob(parentContext.transform(JobKeys.key));
        this.context = parentContext.compose(this);
    }

    @Override
    public final void bind(Object result) {
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        // A failed Result is wrapped with its exception, and a success value is passed unchanged.
        Object state = makeCompletingState(error != null ? new AbstractCancellable(error, false) : result);
        // When the completing step gives back UNDECIDED, onCompletion is not called from here.
        if (state != JobStates.UNDECIDED) {
            afterCompletion(state);
        }
    }

    @Override
    public final Pipeline getBinding() {
        return context;
    }

    @Override
    public final void afterCompletion(Object state) {
        onCompletion(state);
    }

    public abstract void onCompletion(Object state);
}
