/*
 * When resumed, records the result, sets the top bit of state, and re-enters the delegate's run
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends gd {
    public final SuspendingOperation delegate;
    public Object result;
    public int state;

    public SuspendCallContinuation(SuspendingOperation owner, gd completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object l1l(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.delegate.run(null, this);
    }
}
