package unnamed;

/** The handle a child job stores as its parent handle. */
public class ChildHandleNode extends ChildHandle {
    public ChildHandleNode(JobContext parent, JobContext childJob) {
        super(parent, childJob);
    }
}
