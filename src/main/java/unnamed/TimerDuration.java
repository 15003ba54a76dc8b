package unnamed;

/** A glance session's timeout options as the event handler reads them: value is the time added, in ms. */
public final class TimerDuration {
    public final long value;

    public TimerDuration(long value) {
        this.value = value;
    }
}
