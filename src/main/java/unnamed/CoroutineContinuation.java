/*
 * Continuation state for a suspending call. On resume it stores the result, sets the sign bit of
 * resultFlags and re-enters FlowCollectHelper.run with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public Lambda owner;

    public CoroutineContinuation(Binder3 binder3) {
        super(binder3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int flags = this.resultFlags | Integer.MIN_VALUE;
        this.resultFlags = flags;
        Object outcome = FlowCollectHelper.run(null, null, this);
        return outcome;
    }
}
