package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

/** The app's handle on WorkManager. */
public class WorkManager {
    public final androidx.work.WorkManager workManager;

    public WorkManager(androidx.work.WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManager getInstance(Context context) {
        return new WorkManager(androidx.work.WorkManager.getInstance(context));
    }

    /** policy is an ExistingWorkPolicy ordinal: 0 replace, 1 keep, 2 append, 3 append or replace. */
    public void enqueueUniqueWork(String uniqueWorkName, int policy, WorkRequest request) {
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy], request.request);
    }
}
