package unnamed;

/**
 * Work posted to the event reporter's handler. Kind 0 (posted once at start): the device
 * parameters (with the Firebase instance id) start being collected.
 */
public final class EventReporterTask implements Runnable {
    public final EventReporter reporter;
    public final int kind;

    public EventReporterTask(EventReporter reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("EventReporterTask kind " + kind + " has no caller yet");
        }
        reporter.launchCollection();
    }
}
