/*
 * Continuation for a suspended SuspendFunctionChain.emit call. On resume it stores the result,
 * sets the top bit of resumeState, and calls outer.emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public MutableState owner;
    public final SuspendFunctionChain outer;
    public int resumeState;
    public Object result;
    public Object resultValue;

    public SuspendContinuation4(SuspendFunctionChain outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        SuspendFunctionChain outer = this.outer;
        return outer.emit(null, this);
    }
}
