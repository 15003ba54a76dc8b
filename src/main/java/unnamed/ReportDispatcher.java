package unnamed;

import android.util.Log;

/** The measurement host's log; errorReporter writes at error level. */
public final class ReportDispatcher {
    public final Reporter errorReporter = new Reporter(Log.ERROR);

    /** Writes the message (here a thread name) with its argument; a throwable comes with its stack trace. */
    public static final class Reporter {
        public final int priority;

        public Reporter(int priority) {
            this.priority = priority;
        }

        public void report(Object argument, String message) {
            if (argument instanceof Throwable) {
                Log.println(priority, "FA", message + "\n" + Log.getStackTraceString((Throwable) argument));
            } else {
                Log.println(priority, "FA", message + ", " + argument);
            }
        }
    }
}
