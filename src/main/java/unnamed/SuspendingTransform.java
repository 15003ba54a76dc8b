package unnamed;

/** The transform a suspending scope applies, kept in its frame between suspensions. */
public interface SuspendingTransform {
}
