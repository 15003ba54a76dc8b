package unnamed;

import android.view.Window;

/** Small helpers: edge-to-edge windows, the app's coroutine job and error handler, long hashing. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void enableEdgeToEdge(Window window) {
        EdgeToEdgeUtils.applyEdgeToEdge(window);
    }

    public static void prepareWindow(Window window) {
        EdgeToEdgeUtils.applyEdgeToEdge(window);
    }

    /** A handler that logs coroutine failures instead of crashing. */
    public static NonFatalErrorHandler createErrorHandler() {
        return new NonFatalErrorHandler("App");
    }

    /** A supervisor job, so one failing child does not cancel the others. */
    public static JobElement createJob() {
        return JobElement.supervisor();
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
