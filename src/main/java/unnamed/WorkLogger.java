package unnamed;

import androidx.work.Logger;

/** Logs through WorkManager's logger: messages at debug level, failures at error level. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void log(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
