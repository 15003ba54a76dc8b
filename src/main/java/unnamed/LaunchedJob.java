package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** A launched coroutine's job. */
public final class LaunchedJob {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public boolean isActive() {
        return job.isActive();
    }
}
