package unnamed;

/** Suspend lambda base of arity n. */
public abstract class CoroutineBlock extends ContinuationImpl {
    public final int arity;

    public CoroutineBlock(int arity, Binder3 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object invoke(Object scope, Object completion);
}
