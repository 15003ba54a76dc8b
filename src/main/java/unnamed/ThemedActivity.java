package unnamed;

/** Base of the splash activity (which sets its theme before content). */
public class ThemedActivity extends BaseActivity {
    /** Splash state read by the routing tasks. */
    public static int sharedState;
    /** Whether the start-up ad is to be shown (no ads are shown). */
    public static int showStartUpAd;
}
