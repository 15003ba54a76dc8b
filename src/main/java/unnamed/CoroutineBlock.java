package unnamed;

/** Suspend lambda base of arity n. */
public abstract class CoroutineBlock extends ContinuationImpl {
    public final int arity;

    public CoroutineBlock(int arity, Binder3 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object invoke(Object scope, Object completion);

    /** A fresh copy bound to completion; blocks that can be restarted override it. */
    public Binder3 create(Binder3 completion, Object value) {
        throw new UnsupportedOperationException("create(Binder3, Object) has not been overridden");
    }
}
