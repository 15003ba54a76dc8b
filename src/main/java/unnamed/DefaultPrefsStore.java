package unnamed;

/** Holder of the app settings store (subscription state callers). */
public final class DefaultPrefsStore {
    public static final PrefsStore store = PrefsStore.DEFAULT;

    private DefaultPrefsStore() {
    }
}
