/*
 * A ToggleCallback carrying a fixed integer priority; its enabled state comes from the
 * constructor's boolean, and handle does nothing beyond reading priority.
 */
package unnamed;

public final class LifecycleTask extends ToggleCallback {
    public final int priority;

    public LifecycleTask(int i, boolean z) {
        super(z);
        this.priority = i;
    }

    private final void onDestroy() {
    }

    private final void onInit() {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    @Override // unnamed.ToggleCallback
    public final void handle() {
        int priority = this.priority;
    }
}
