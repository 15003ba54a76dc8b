/*
 * Continuation that resumes a suspending method of scope. It stores the resumed result, sets the
 * sign bit of label, and calls scope.l again, passing itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final sz1 scope;
    public int label;
    public sz1 outerScope;
    public Holder delegateState;
    public SuspendingTransform context;
    public OwnerHandle owner;
    public Object extra;
    public Object result;

    public SuspendContinuation2(sz1 scope, ed continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return scope.l(null, this);
    }
}
