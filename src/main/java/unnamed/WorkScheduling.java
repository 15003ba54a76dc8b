package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands eligible work to the schedulers. */
public class WorkScheduling {
    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }

    /** The same with the configuration held by a {@link ViewHolderBundle} (kind 11). */
    public static void schedule(ViewHolderBundle configuration, WorkDatabase database, List<Scheduler> schedulers) {
        schedule((Configuration) configuration.third, database, schedulers);
    }
}
