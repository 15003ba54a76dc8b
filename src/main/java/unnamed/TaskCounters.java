package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The one counter TaskRunnable.COUNTER_A and COUNTER_B both bump when run. */
public final class TaskCounters {
    public static final AtomicInteger count = new AtomicInteger();

    private TaskCounters() {
    }
}
