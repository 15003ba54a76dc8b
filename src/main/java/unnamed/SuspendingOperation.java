package unnamed;

/** A suspending operation; run is re-entered with its state machine after each suspension. */
public interface SuspendingOperation {
    Object run(Object arg, ContinuationImpl continuation);
}
