package unnamed;

/**
 * Base of the suspend state machines: {@link #bind} runs {@link #invokeSuspend} and, unless it
 * suspended, hands the outcome (or the thrown error as a failed kotlin.Result) to the completion,
 * looping up the chain of state machines the way kotlin's BaseContinuationImpl does.
 */
public abstract class ContinuationImpl extends KotlinContinuation implements Binder3 {
    public final Binder3 completion;

    public ContinuationImpl(Binder3 completion) {
        this.completion = completion;
    }

    /** One step of the state machine; subclasses override this or a step of their base. */
    public Object invokeSuspend(Object result) {
        return noStep();
    }

    protected final Object noStep() {
        throw new IllegalStateException(getClass().getName() + " defines no step");
    }

    /** Resumed from kotlin code with a failure (kotlin code's other resumes come to bind). */
    @Override
    public final void bindFailure(Throwable failure) {
        bind(kotlin.ResultKt.createFailure(failure));
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion instanceof kotlin.coroutines.Continuation
                ? ((kotlin.coroutines.Continuation<?>) completion).getContext()
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void bind(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Binder3 next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            if (next instanceof ContinuationImpl) {
                current = (ContinuationImpl) next;
                param = outcome;
            } else {
                if (next == null) {
                    throw new IllegalStateException("No completion for " + current);
                }
                next.bind(outcome);
                return;
            }
        }
    }

    @Override
    public Pipeline getBinding() {
        return completion != null ? completion.getBinding() : null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
