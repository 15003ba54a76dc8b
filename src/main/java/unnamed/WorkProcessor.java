package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Tracks running workers by work id, the ids cancelled while running, and who is told of
 * completions (WorkManager Processor).
 */
public class WorkProcessor {
    public static final String TAG = LogTags.tagWithPrefix("Processor");
    public final Object lock = new Object();
    public final HashSet<String> cancelledIds = new HashSet<>();
    public final HashMap<String, WorkerHandle> workers = new HashMap<>();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final WorkDatabase workDatabase;

    public WorkProcessor(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    /** Adds a completion listener. */
    public void addListener(Object listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void addWorker(WorkerHandle handle) {
        synchronized (lock) {
            workers.put(handle.workSpecId, handle);
        }
    }

    /** Removes and returns the worker running for this id, or null. Callers hold lock. */
    public WorkerHandle detachWorker(String workSpecId) {
        return workers.remove(workSpecId);
    }

    /** Interrupts the worker with the stop reason; false when there was none. */
    public static boolean interrupt(String workSpecId, WorkerHandle handle, int stopReason) {
        if (handle == null) {
            LogTags.get().debug(TAG, "WorkerWrapper could not be found for " + workSpecId);
            return false;
        }
        handle.interrupt(stopReason);
        LogTags.get().debug(TAG, "WorkerWrapper interrupted for " + workSpecId);
        return true;
    }
}
