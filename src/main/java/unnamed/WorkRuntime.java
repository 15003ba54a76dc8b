package unnamed;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** A WorkManager instance with its task executor and the processor that tracks running work. */
public class WorkRuntime extends WorkManagerCore {
    private static WorkRuntime instance;
    /** The configuration as the system-alarm dispatcher reads it; the androidx one stays under WorkManagerCore's name. */
    public final ViewHolderBundle configuration;
    public final ExecutionContext taskExecutor;
    public final WorkProcessor processor;

    public WorkRuntime(WorkManagerImpl workManager) {
        super(workManager);
        this.configuration = new ViewHolderBundle(workManager.getConfiguration());
        this.taskExecutor = new ExecutionContext(workManager.getWorkTaskExecutor());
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
