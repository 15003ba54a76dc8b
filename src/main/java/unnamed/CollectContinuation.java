/*
 * Suspension frame for ResumeDispatcher.dispatch. resumeStep records the resume value, sets the
 * top bit of resultState to flag re-entry, and calls dispatch again with this frame.
 */
package unnamed;

public final class CollectContinuation extends SuspendFrame {
    public final ResumeDispatcher owner;
    public ResumeDispatcher flow;
    public Object value;
    public Object result;
    public Object collector;

    public int resultState;

    public CollectContinuation(ResumeDispatcher dispatcher, SuspendFrame completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, this);
    }
}
