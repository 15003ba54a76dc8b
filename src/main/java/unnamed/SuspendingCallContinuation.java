/*
 * Continuation that resumes a SuspendingCall: invokeSuspend saves the result, sets the sign bit of
 * resultFlags and re-enters the call with itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public SuspendingCall parent;
    public Object savedState;
    public final SuspendingCall scope;
    public Object result;
    public int resultFlags;

    public SuspendingCallContinuation(SuspendingCall call, Binder3 binder3) {
        super(binder3);
        this.scope = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.scope.invoke(null, this);
    }
}
