package unnamed;

/** The name some screens use for {@link Analytics}. */
public final class AnalyticsLogger extends Analytics {
    private AnalyticsLogger() {
    }
}
