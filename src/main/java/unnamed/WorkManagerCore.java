/*
 * Captures the application context, configuration, database and scheduler list of one
 * WorkManagerImpl, so internal tasks can read them as plain final fields.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/** The parts of a WorkManager instance its internal tasks use. */
public class WorkManagerCore {
    public final Context context;
    public final Configuration configuration;
    public final WorkDatabase database;
    public final List<Scheduler> schedulers;

    /**
     * Each getter is called once here, and the fields keep those references for this object's
     * life.
     */
    public WorkManagerCore(WorkManagerImpl workManager) {
        this.context = workManager.getApplicationContext();
        this.configuration = workManager.getConfiguration();
        this.database = workManager.getWorkDatabase();
        this.schedulers = workManager.getSchedulers();
    }
}
