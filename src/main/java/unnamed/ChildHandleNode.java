package unnamed;

/** The handle a child job stores as its parent handle. */
public class ChildHandleNode extends ChildHandle implements ParentExceptionHandler {
    public ChildHandleNode(JobContext parent, JobContext childJob) {
        super(parent, childJob);
    }

    /** The child failed with cause; true when the parent takes care of it (kotlinx childCancelled). */
    @Override
    public boolean handleException(Throwable cause) {
        return parent.onChildCancelled(cause);
    }
}
