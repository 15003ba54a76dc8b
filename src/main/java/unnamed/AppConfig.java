package unnamed;

/**
 * The bundled start-up config (assets/app_config.json). A field absent from the file stays null
 * (startIndex 0), and the callers then use their own defaults.
 */
public final class AppConfig extends SessionRecord {
    /** How long the cold splash waits, in ms. */
    public final Long splashDelayMs;
    /** How long the warm splash (HotSplashActivity) stays, in ms. */
    public final Long splashTimeout;
    /** The page the onboarding guide starts at. */
    public final int startIndex;

    public AppConfig(Long splashDelayMs, Long splashTimeout, int startIndex) {
        super(startIndex);
        this.splashDelayMs = splashDelayMs;
        this.splashTimeout = splashTimeout;
        this.startIndex = startIndex;
    }
}
