package unnamed;

/** A suspending call; invoke is re-entered with its state machine after each suspension. */
public interface SuspendingCall {
    Object invoke(Object arg, ContinuationImpl continuation);
}
