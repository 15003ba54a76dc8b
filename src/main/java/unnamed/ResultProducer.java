package unnamed;

/** Produces a result by a suspending call; produce is re-entered with its state machine after each suspension. */
public interface ResultProducer {
    Object produce(Object arg, ContinuationImpl continuation);
}
