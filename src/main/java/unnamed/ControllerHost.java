package unnamed;

import android.content.Context;

/**
 * The measurement host: owns the components its tasks reach through it (the error reporter and
 * the worker). Components are made once, by the host, and checked before use.
 */
public final class ControllerHost {
    public final Context context;
    public final ReportDispatcher dispatcher;
    public final Transaction transaction;

    public ControllerHost(Context context) {
        this.context = context;
        this.dispatcher = new ReportDispatcher();
        this.transaction = new Transaction(this);
    }

    public static void checkInitialized(ReportDispatcher dispatcher) {
        requireCreated(dispatcher);
    }

    public static void ensureReady(Transaction transaction) {
        requireCreated(transaction);
    }

    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
