/*
 * Completion handler run when a tracked child of a finishing job completes; it moves on to the
 * next child or, when none can be awaited, finalizes the job.
 */
package unnamed;

public final class RetryOnFailureHandler extends CompletionNode {
    public final JobContext job;
    public final JobFinishing node;
    public final ChildHandle tail;
    public final Object idempotent;

    public RetryOnFailureHandler(JobContext job, JobFinishing node, ChildHandle tail, Object idempotent) {
        this.job = job;
        this.node = node;
        this.tail = tail;
        this.idempotent = idempotent;
    }

    @Override
    public final void invoke(Throwable cause) {
        ChildHandle tail = this.tail;
        ChildHandle nextChild = JobContext.nextChild(tail);
        JobContext job = this.job;
        JobFinishing node = this.node;
        Object idempotent = this.idempotent;
        // If a child follows the tail and the job can wait on it, that wait takes over; otherwise
        // an ErrorCodeHolder is appended to the list and the children after tail are checked once
        // more before finalizeState and afterCompletion run.
        if (nextChild == null || !job.tryWaitForChild(node, nextChild, idempotent)) {
            node.list.addLast(new ErrorCodeHolder(2), 2);
            ChildHandle retryChild = JobContext.nextChild(tail);
            if (retryChild == null || !job.tryWaitForChild(node, retryChild, idempotent)) {
                job.afterCompletion(job.finalizeState(node, idempotent));
            }
        }
    }

    /**
     * Returns false on every call.
     */
    @Override
    public final boolean isOnCancelling() {
        return false;
    }
}
