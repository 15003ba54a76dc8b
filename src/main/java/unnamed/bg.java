package unnamed;

/**
 * Suspending default of the VIP screen's model (ConfigHolder.DEFAULT_CONFIG: arity, completion,
 * kind 1). No caller invokes it, so its body is not recoverable from the callers.
 */
public final class bg implements IntCallback {
    public final int arity;
    public final Object completion;
    public final int kind;

    public bg(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new IllegalStateException("bg kind " + kind + " is not recoverable from its callers");
    }
}
