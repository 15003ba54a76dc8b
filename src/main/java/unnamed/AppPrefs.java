package unnamed;

/** Holder of the app settings store under the names its callers use. */
public final class AppPrefs {
    public static final PrefsStore prefs = PrefsStore.DEFAULT;
    public static final PrefsStore store = prefs;
    public static final PrefsStore defaultFactory = prefs;

    private AppPrefs() {
    }
}
