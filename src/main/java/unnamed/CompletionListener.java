package unnamed;

/** Told when a task completes, or when a work item finished. Implementers override the one they use. */
public interface CompletionListener {
    default void onComplete(DownloadTask task) {
    }

    default void onResult(WorkId workSpecId, boolean needsReschedule) {
    }
}
