package unnamed;

/**
 * Base of the measurement components a ControllerHost owns: each keeps its host, is initialized
 * once by it, and is used only after that and only on the host's worker thread.
 */
public abstract class ViewController extends ServiceBridge implements TaskTarget {
    private boolean initialized;

    public ViewController(ControllerHost host) {
        super(host);
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorkerThread() {
        host.transaction.checkOnThread();
    }

    /** Whether the component records screens on its own (both components answer false). */
    public abstract boolean allowsScreenTracking();
}
