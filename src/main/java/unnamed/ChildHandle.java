package unnamed;

/** A child job as registered with its parent. */
public class ChildHandle implements InterruptedHandler {
    public final JobContext parent;
    public final JobContext childJob;

    public ChildHandle(JobContext parent, JobContext childJob) {
        this.parent = parent;
        this.childJob = childJob;
    }

    public final JobContext getChildJob() {
        return childJob;
    }

    @Override
    public final JobContext getParent() {
        return parent;
    }

    /** Removes the child from its parent. */
    public final void dispose() {
        parent.children.remove(this);
    }
}
