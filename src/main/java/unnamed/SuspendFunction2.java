package unnamed;

/** A suspending function; invoke is re-entered with its frame after each suspension. */
public interface SuspendFunction2 {
    Object invoke(Object arg, SuspendFrame frame);
}
