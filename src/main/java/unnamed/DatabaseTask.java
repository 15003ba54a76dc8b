package unnamed;

import androidx.work.impl.WorkDatabase;

/** Work to run against the WorkManager database, giving a result. */
public interface DatabaseTask {
    Object apply(WorkDatabase database);
}
