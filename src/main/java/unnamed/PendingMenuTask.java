package unnamed;

/** The back-press task a popup menu holds while it is shown. */
public abstract class PendingMenuTask extends PendingTask {
}
