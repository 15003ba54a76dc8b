package unnamed;

import androidx.work.OneTimeWorkRequest;

/** A built one-time work request. */
public class WorkRequest {
    public final OneTimeWorkRequest request;

    public WorkRequest(OneTimeWorkRequest request) {
        this.request = request;
    }
}
