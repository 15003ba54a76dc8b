package unnamed;

/** A suspending step chain; execute is re-entered with its frame after each suspension. */
public interface CoroutineFrame {
    Object execute(Object first, Object second, Object third, Object fourth, SuspendFrame frame);
}
