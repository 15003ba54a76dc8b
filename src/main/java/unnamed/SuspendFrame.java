package unnamed;

/** {@link ContinuationBase} whose step may be written as {@link #resumeStep}. */
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(Binder3 completion) {
        super(completion);
    }

    @Override
    public Object resume(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return noStep();
    }
}
