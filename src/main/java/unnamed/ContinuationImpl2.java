/*
 * Continuation for a suspending emit on SafeCollectFlow: resuming stores the result, sets the sign
 * bit of stateBits and calls emit again with this continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
    public SafeCollectFlow pendingBlock;
    public final SafeCollectFlow suspendBlock;
    public int stateBits;
    public Object result;

    public ContinuationImpl2(SafeCollectFlow action, Binder3 completion) {
        super(completion);
        this.suspendBlock = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.suspendBlock.emit(null, this);
    }
}
