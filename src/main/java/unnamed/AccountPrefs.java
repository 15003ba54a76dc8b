package unnamed;

/** The settings store under the name the account code uses. */
public final class AccountPrefs {
    public static final PrefsStore store = PrefsStore.DEFAULT;

    private AccountPrefs() {
    }
}
