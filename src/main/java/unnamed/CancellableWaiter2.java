package unnamed;

/** A party parked in a channel cell until a value or a cancellation reaches it (kotlinx's Waiter). */
public interface CancellableWaiter2 {
}
