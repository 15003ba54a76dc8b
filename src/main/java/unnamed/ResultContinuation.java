/*
 * Continuation that stores the resumed result, sets the top bit of suspendFlags and then calls
 * ResultProducer.produce again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final ResultProducer this$0;

    public ResultContinuation(final ResultProducer this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return this$0.produce(null, this);
    }
}
