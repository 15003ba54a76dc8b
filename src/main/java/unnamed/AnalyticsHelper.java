package unnamed;

/** The name some screens use for {@link Analytics}. */
public final class AnalyticsHelper extends Analytics {
    private AnalyticsHelper() {
    }
}
