/*
 * Gives WorkManager a JobScheduler scoped to its own namespace. Its jobs stay apart from jobs the
 * app schedules in the default namespace.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

/** WorkManager's own JobScheduler namespace (API 34+). */
public final class NamespacedJobs {
    private NamespacedJobs() {
    }

    public static JobScheduler scheduler(Context context) {
        // forNamespace exists only from API 34, so callers must check the SDK level first.
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
