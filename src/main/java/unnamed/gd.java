package unnamed;

/** {@link ContinuationImpl} with the step named l1l and the completion kept as lI1 (a suspend lambda base). */
public abstract class gd extends ContinuationImpl {
    public final Binder3 lI1;

    public gd(Binder3 completion) {
        super(completion);
        this.lI1 = completion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l1l(result);
    }

    public Object l1l(Object result) {
        return noStep();
    }

    /** Copy of a suspend lambda bound to completion and its argument. */
    public Binder3 create(Binder3 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
