package unnamed;

import androidx.work.impl.WorkContinuationImpl;

import java.util.HashSet;
import java.util.List;

/** A chain of work to enqueue (WorkContinuationImpl): its ids and its WorkManager. */
public class WorkChain {
    public final WorkContinuationImpl continuation;
    public final List<String> ids;
    public final WorkManagerCore workManager;

    public WorkChain(WorkContinuationImpl continuation) {
        this.continuation = continuation;
        this.ids = continuation.getIds();
        this.workManager = new WorkManagerCore(continuation.getWorkManagerImpl());
    }

    /** Ids of all work the chain's parents, transitively, must finish first. */
    public static HashSet<String> prerequisitesFor(WorkChain chain) {
        return new HashSet<>(WorkContinuationImpl.prerequisitesFor(chain.continuation));
    }
}
