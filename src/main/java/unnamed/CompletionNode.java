package unnamed;

/** A handler run when a job completes (or, if {@link #isOnCancelling}, when it starts cancelling). */
public abstract class CompletionNode {
    /** The job this node is installed on; set by {@link JobContext#invokeOnCompletion}. */
    public JobContext job;

    public abstract void invoke(Throwable cause);

    public boolean isOnCancelling() {
        return false;
    }

    /** Takes this handler off its job (kotlinx JobNode.dispose). */
    public void dispose() {
        if (job != null) {
            job.removeHandler(this);
        }
    }
}
