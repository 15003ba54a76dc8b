package unnamed;

/** The name some screens use for {@link Analytics}. */
public final class AnalyticsEvents extends Analytics {
    private AnalyticsEvents() {
    }
}
