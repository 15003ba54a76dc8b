package unnamed;

import androidx.work.impl.utils.EnqueueRunnable;

/** Writes a work chain to the database (EnqueueRunnable). */
public final class ContinuationEnqueuer {
    public static final String TAG = LogTags.tagWithPrefix("EnqueueRunnable");

    private ContinuationEnqueuer() {
    }

    /** Adds the chain's work; true when anything was added that needs scheduling. */
    public static boolean enqueue(WorkChain chain) {
        return new EnqueueRunnable(chain.continuation).addToDatabase();
    }
}
