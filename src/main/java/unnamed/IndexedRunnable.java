package unnamed;

/**
 * End action of an animation; kind picks the work and owner is what it acts on. Recovered from
 * its one use:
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
        switch (kind) {
            case 22:
                ((DismissableDialog) owner).dismiss(true, false);
                return;
            default:
                throw new IllegalStateException("IndexedRunnable kind " + kind);
        }
    }
}
