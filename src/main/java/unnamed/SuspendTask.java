package unnamed;

/** Suspend lambda over {@link Resumable}: create copies it for a scope, invoke runs the copy. */
public abstract class SuspendTask extends ContinuationImpl implements Resumable {
    public final int arity;

    public SuspendTask(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public Resumable create(Resumable continuation, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Object invoke(Object value, Object continuation) {
        return ((SuspendTask) create((Resumable) continuation, value)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
