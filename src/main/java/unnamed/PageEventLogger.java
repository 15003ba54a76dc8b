package unnamed;

/** The name some screens use for {@link Analytics}. */
public final class PageEventLogger extends Analytics {
    private PageEventLogger() {
    }
}
