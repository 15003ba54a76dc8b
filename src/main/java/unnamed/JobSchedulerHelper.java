package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/** JobScheduler access for WorkManager's system job scheduler. */
public final class JobSchedulerHelper {
    public static final String TAG = LogTags.tagWithPrefix("SystemJobScheduler");

    private JobSchedulerHelper() {
    }

    /** Cancels a job; a failing JobScheduler is logged, not thrown. */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable throwable) {
            LogTags.get().error(TAG, "Exception while trying to cancel job (" + id + ")", throwable);
        }
    }

    /** WorkManager's pending jobs (those run by SystemJobService), or null if they cannot be read. */
    public static ArrayList<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable throwable) {
            LogTags.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", throwable);
            jobs = null;
        }
        if (jobs == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> result = new ArrayList<>(jobs.size());
        for (JobInfo job : jobs) {
            if (service.equals(job.getService())) {
                result.add(job);
            }
        }
        return result;
    }
}
