package unnamed;

/**
 * Suspending three-argument default of the VIP screen's model (ConfigHolder.dispatcher: arity,
 * completion, kind 2). No caller invokes it, so its body is not recoverable from the callers.
 */
public final class LambdaBlock implements j60 {
    public final int arity;
    public final Object completion;
    public final int kind;

    public LambdaBlock(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object I1(Object first, Object second, Object continuation) {
        throw new IllegalStateException("LambdaBlock kind " + kind + " is not recoverable from its callers");
    }
}
