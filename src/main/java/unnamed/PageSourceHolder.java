package unnamed;

/** The page that last opened a paid screen, read when the purchase page reports its source. */
public final class PageSourceHolder {
    public static String pageSource;

    private PageSourceHolder() {
    }
}
