package unnamed;

/**
 * Frame for function that holds label and result between suspensions.
 */
public final class SuspendContinuation3 extends SuspendFrame {
    public final SuspendFunction2 function;
    public SuspendFunction2 owner;
    public int label;
    public CoroutineFrame caller;
    public Object result;

    public SuspendContinuation3(SuspendFunction2 function, SuspendFrame completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Flag the label so the suspend function knows it is being resumed.
        label |= Integer.MIN_VALUE;
        // Passes itself so the function reads result and label from this frame.
        return function.invoke(null, this);
    }
}
