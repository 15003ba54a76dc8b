package unnamed;

/**
 * End action of an animation; kind picks the work and owner is what it acts on. Recovered from
 * its one use (enters once the owner is in the build):
 * 22 MoreMenuDialogFragment: dismisses the dialog once the sheet has slid out.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        throw new IllegalStateException("IndexedRunnable kind " + kind + " needs " + owner.getClass().getName());
    }
}
