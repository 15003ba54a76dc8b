package unnamed;

/** The handle a child job stores as its parent handle. */
public final class ChildHandleNode extends ChildHandle {
    public ChildHandleNode(JobContext parent, JobContext childJob) {
        super(parent, childJob);
    }
}
