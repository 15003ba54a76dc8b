package unnamed;

/**
 * The measurement service's note of the screen the app last reported: the screen key and its
 * entry. Only the host's worker reads or changes it.
 */
public final class ScreenState {
    private final Transaction scheduler;
    public String screenKey;
    public TimedEntry currentEntry;

    public ScreenState(Transaction scheduler) {
        this.scheduler = scheduler;
    }

    public Transaction getScheduler() {
        return scheduler;
    }
}
