package unnamed;

/** Completion node that passes a cancellation on (as a child-to-parent link does). */
public abstract class JobListenerNode extends CompletionNode {
    public final JobContext getParentJob() {
        return job;
    }

    public final JobContext getParent() {
        return job;
    }

    public boolean isCancellable() {
        return false;
    }

    public abstract void invokeCancel(Throwable th);

    @Override
    public final void invoke(Throwable cause) {
        invokeCancel(cause);
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }
}
