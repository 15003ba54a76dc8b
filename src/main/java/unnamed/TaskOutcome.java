package unnamed;

/** What a background load ended with: its value, or an {@link ExceptionHolder} with the failure. */
public final class TaskOutcome {
    public final Object value;

    public TaskOutcome(Object value) {
        this.value = value;
    }
}
