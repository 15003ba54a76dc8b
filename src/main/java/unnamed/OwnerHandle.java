package unnamed;

/** The owner a suspending scope works for, kept in its frame between suspensions. */
public interface OwnerHandle {
}
