package unnamed;

/** A work item's state, in WorkInfo.State order (stored in the database by ordinal). */
public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
