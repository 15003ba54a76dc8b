package unnamed;

/** A suspend block that makes a fresh state machine for a completion and a receiver. */
public abstract class BlockFunction {
    public abstract Binder3 create(Object completion, Object receiver);
}
