package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** A supervisor job to build a scope's context from. */
public final class JobElement {
    public final CompletableJob job;

    public JobElement(CompletableJob job) {
        this.job = job;
    }

    public static JobElement supervisor() {
        return new JobElement(SupervisorKt.SupervisorJob(null));
    }
}
