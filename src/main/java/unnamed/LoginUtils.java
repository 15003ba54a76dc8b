package unnamed;

/** The settings store under the name the login code uses. */
public final class LoginUtils {
    public static final PrefsStore prefs = PrefsStore.DEFAULT;

    private LoginUtils() {
    }
}
