/*
 * Action whose perform call releases the CallExecutor given at construction.
 */
package unnamed;

public final class ReleaseAction extends BaseAction {
    public final CallExecutor owner;

    public ReleaseAction(CallExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        this.owner.release();
    }
}
