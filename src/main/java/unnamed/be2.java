package unnamed;

/** The device's API level under its short name. */
public final class be2 {
    public static final int l = Util.SDK_INT;

    private be2() {
    }
}
