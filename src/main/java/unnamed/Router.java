package unnamed;

/** Holds the reader's text settings. */
public final class Router {
    public static final RouterConfig config = new RouterConfig();

    private Router() {
    }
}
