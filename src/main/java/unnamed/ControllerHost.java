/*
 * Builds the measurement components in a fixed order in its constructor, and hands itself to the
 * transaction and the session controller so they can reach the rest. Two fields are aliases:
 * screenHandler is the same object as engagementTracker, and bundleBuilder the same object as
 * utils. Each static check goes through requireCreated, which throws IllegalStateException when
 * given null; the controller check alone goes further and calls checkInitialized.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The measurement host: owns the components its tasks reach through it (the error reporter and
 * the worker). Components are made once, by the host, and checked before use.
 */
public final class ControllerHost {
    public final Context context;
    public final ReportDispatcher dispatcher;
    public final Transaction transaction;
    public final Clock clock;
    public final MeasurementConfig config;
    public final AnalyticsUtils utils;
    public final EventLogger eventLogger;
    public final EngagementTracker engagementTracker;
    /** The engagement tracker and the utils under the names the screen tasks use. */
    public final ScreenHandler screenHandler;
    public final EventBundleBuilder bundleBuilder;
    /**
     * This field is private, unlike the other components, so callers reach it through
     * getServiceClient, which runs the null check first.
     */
    private final ServiceClient serviceClient;
    public final HandlerBackedController sessionController;
    public final Database database;

    public ControllerHost(Context context) {
        this.context = context;
        this.dispatcher = new ReportDispatcher();
        // The transaction receives the host while it is still being built, so any host field
        // assigned after this line is still null at this moment.
        this.transaction = new Transaction(this);
        this.clock = DefaultClock.getInstance();
        this.config = new MeasurementConfig(context);
        this.utils = new AnalyticsUtils();
        this.eventLogger = new EventLogger();
        this.engagementTracker = new EngagementTracker();
        this.screenHandler = engagementTracker;
        this.bundleBuilder = utils;
        this.serviceClient = new ServiceClient(transaction);
        // The controller also receives the partly built host.
        this.sessionController = new HandlerBackedController(this);
        // initialize runs before database is assigned, so the host's database field is still null
        // during this call.
        this.sessionController.initialize();
        this.database = new Database(context);
    }

    public ServiceClient getServiceClient() {
        requireCreated(serviceClient);
        return serviceClient;
    }

    public static void requireUtils(AnalyticsUtils utils) {
        requireCreated(utils);
    }

    public static void requireInitialized(EventLogger eventLogger) {
        requireCreated(eventLogger);
    }

    /**
     * Besides the null check, the controller itself is asked to confirm that it was initialized.
     */
    public static void requireInitialized(HandlerBackedController controller) {
        requireCreated(controller);
        controller.checkInitialized();
    }

    public static void requireTracker(EngagementTracker tracker) {
        requireCreated(tracker);
    }

    /** Like the other component checks: the screen handler must have been created. */
    public static void clearScreen(ScreenHandler handler) {
        requireCreated(handler);
    }

    public static void checkInitialized(EventBundleBuilder builder) {
        requireCreated(builder);
    }

    public static void ensureInitialized(Transaction transaction) {
        requireCreated(transaction);
    }

    public static void checkInitialized(ReportDispatcher dispatcher) {
        requireCreated(dispatcher);
    }

    public static void ensureReady(Transaction transaction) {
        requireCreated(transaction);
    }

    /**
     * Every component check ends here with the same message, so only the stack trace tells which
     * component was null.
     */
    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
