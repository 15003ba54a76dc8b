package unnamed;

import java.util.TimerTask;

/** The event log's upload timer tick: asks the reporter to upload what it holds. */
public final class LogUploadTask extends TimerTask {
    public final EventReporter reporter;

    public LogUploadTask(EventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.scheduleUpload();
    }
}
