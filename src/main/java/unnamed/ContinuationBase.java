package unnamed;

/** {@link ContinuationImpl} whose step may be written as {@link #resume}. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Binder3 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return noStep();
    }
}
