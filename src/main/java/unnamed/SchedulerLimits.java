package unnamed;

/** The IO dispatcher's thread limit: kotlinx.coroutines.io.parallelism, else at least 64. */
public final class SchedulerLimits {
    public static final int maxParallelism = Integer.getInteger("kotlinx.coroutines.io.parallelism",
            Math.max(64, Runtime.getRuntime().availableProcessors()));

    private SchedulerLimits() {
    }
}
