/*
 * Contract to handle an Intent, cancel a task by id, and start a job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleIntent(Intent intent);

    boolean cancelTask(int taskId);

    void startJob(JobParameters jobParameters);
}
