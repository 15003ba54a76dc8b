package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

/**
 * Made with a worker class it builds a one-time work request (OneTimeWorkRequest.Builder); made
 * with a coroutine context it carries that context.
 */
public class ContextHolder {
    public final CoroutineContext context;
    private final OneTimeWorkRequest.Builder builder;

    public ContextHolder(Class<? extends ListenableWorker> workerClass) {
        this.context = null;
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public ContextHolder(CoroutineContext context) {
        this.context = context;
        this.builder = null;
    }

    public ContextHolder setInitialDelay(long duration, TimeUnit unit) {
        builder.setInitialDelay(duration, unit);
        return this;
    }

    public WorkRequest build() {
        return new WorkRequest(builder.build());
    }
}
