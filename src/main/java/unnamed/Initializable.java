/*
 * Base for components that must be initialised exactly once, counting creations and completed
 * initialisations on the shared InitContext.
 */
package unnamed;

public abstract class Initializable extends BaseInitializer {
    public boolean initialized;

    public Initializable(InitContext initContext) {
        super(initContext);
        this.initContext.componentsCreated++;
    }

    public abstract void onInitialize();

    /**
     * initialized is set only after onInitialize returns and the counter is bumped; a repeat call
     * is reported through Assertions.illegalState instead.
     */
    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            this.initContext.componentsInitialized++;
            this.initialized = true;
            return;
        }
        Assertions.illegalState("Can't initialize twice");
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            Assertions.illegalState("Not initialized");
        }
    }
}
