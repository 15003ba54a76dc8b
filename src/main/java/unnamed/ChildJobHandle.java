/*
 * Links a child job to its parent job. Cancellation cancels the held JobContext using the parent
 * job rather than the given throwable. A child exception goes to the parent's onChildCancelled,
 * and that result is returned.
 */
package unnamed;

public final class ChildJobHandle extends JobListenerNode implements ParentExceptionHandler {
    public final JobContext continuation;

    public ChildJobHandle(JobContext jobContext) {
        this.continuation = jobContext;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void invokeCancel(Throwable th) {
        this.continuation.cancelFromParent(getParentJob());
    }

    @Override
    public final boolean handleException(Throwable th) {
        return getParentJob().onChildCancelled(th);
    }
}
