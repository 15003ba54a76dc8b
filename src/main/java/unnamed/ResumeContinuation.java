/*
 * Stores the suspended state for ResumeDispatcher.execute and re-enters execute with itself when
 * resumed.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public Object firstValue;
    public Object secondValue;
    public final ResumeDispatcher owner;

    public ResumeContinuation(ResumeDispatcher resumeDispatcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves label's low bits, the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
