package unnamed;

/** The one scheduler that connection pools hand their cleanup work to (TypedHolder kind 16). */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    private TaskScheduler() {
    }
}
