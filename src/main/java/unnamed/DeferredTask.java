/*
 * Runnable that acts on one PendingOperation of an EffectsController, chosen by mode. Mode 0
 * applies the operation's final state to its target view, and any other value drops the operation
 * from the controller's pending and running collections.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final PendingOperation entry;
    public final int mode;
    public final EffectsController owner;

    public DeferredTask(EffectsController controller, PendingOperation operation, int i) {
        this.mode = i;
        this.owner = controller;
        this.entry = operation;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PendingOperation operation = this.entry;
        EffectsController controller = this.owner;
        switch (i) {
            case 0:
                // The state is applied only while the operation is still pending, so one removed
                // before this runs is left untouched.
                if (controller.pending.contains(operation)) {
                    int finalState = operation.finalState;
                    StringUtils2.applyState(operation.target.getView(), finalState);
                }
                break;
            default:
                controller.pending.remove(operation);
                controller.running.remove(operation);
                break;
        }
    }
}
