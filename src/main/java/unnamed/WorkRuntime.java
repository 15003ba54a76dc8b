package unnamed;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** A WorkManager instance with its task executor and the processor that tracks running work. */
public class WorkRuntime extends WorkManagerCore {
    private static WorkRuntime instance;
    public final TaskExecutor taskExecutor;
    public final WorkProcessor processor;

    public WorkRuntime(WorkManagerImpl workManager) {
        super(workManager);
        this.taskExecutor = workManager.getWorkTaskExecutor();
        this.processor = new WorkProcessor(database);
    }

    /** The runtime of the initialized WorkManager; made once per process. */
    public static synchronized WorkRuntime from(Context context) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        if (instance == null || instance.database != workManager.getWorkDatabase()) {
            instance = new WorkRuntime(workManager);
        }
        return instance;
    }
}
