package unnamed;

/** Process-wide flags about how the main screen was reached. */
public final class LaunchState {
    /** The guide has not been finished in this process yet. */
    public static boolean guidePending;
    /** The main screen was opened by the login screen at the end of the guide. */
    public static boolean openedFromLogin;
    /** The player tip was dismissed by the user. */
    public static boolean tipDismissed;

    private LaunchState() {
    }
}
