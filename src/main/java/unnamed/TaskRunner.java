/*
 * Task bound to a BaseFragment: running it fires the fragment's callback and then applies
 * EdgeToEdgeUtils to that fragment, in that order.
 */
package unnamed;

public final class TaskRunner extends Task {
    public final BaseFragment owner;

    public TaskRunner(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override // unnamed.Task
    public final void run() {
        BaseFragment baseFragment = this.owner;
        baseFragment.callback.invoke();
        EdgeToEdgeUtils.apply(baseFragment);
    }
}
