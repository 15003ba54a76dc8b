/*
 * Suspension frame for SerializedSessionRunner.runSerialized. resumeStep stores the resume value
 * in result, sets the sign bit of resultState to mark a resumed call, and re-enters runSerialized
 * with this frame.
 */
package unnamed;

public final class FlowContinuation extends SuspendFrame {
    public final SerializedSessionRunner owner;
    public SessionCollector collector;
    public PrioritizedTask transform;
    public Object flowValue;
    public Object result;
    public int resultState;

    public FlowContinuation(SerializedSessionRunner serializedSessionRunner, SuspendFrame completion) {
        super(completion);
        this.owner = serializedSessionRunner;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.runSerialized(null, this);
    }
}
