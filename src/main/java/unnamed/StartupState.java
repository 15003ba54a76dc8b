package unnamed;

/** Process-wide start-up flags. */
public final class StartupState {
    public static final StartupState instance = new StartupState();

    /** The main screen has been created in this process. */
    public boolean mainTabCreated;

    private StartupState() {
    }
}
