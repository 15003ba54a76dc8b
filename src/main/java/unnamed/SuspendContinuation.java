/*
 * Suspension frame for CoroutineFrame.execute, with fields for a RequestOptions context, four
 * AsyncStep values and other intermediate state. resumeStep stores the value in lastResult, sets
 * the sign bit of resultState and re-enters execute with this frame.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFrame {
    public final CoroutineFrame owner;
    public RequestOptions context;
    public CoroutineFrame source;
    public AsyncStep firstStep;
    public AsyncStep secondStep;
    public AsyncStep thirdStep;
    public AsyncStep fourthStep;
    public Object lastResult;
    public int resultState;
    public Object state;
    public Object value;

    public SuspendContinuation(CoroutineFrame frame, SuspendFrame completion) {
        super(completion);
        this.owner = frame;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.lastResult = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
