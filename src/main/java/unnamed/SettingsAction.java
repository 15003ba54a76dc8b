/*
 * Aliases nine ProfileMenuItem constants under settings names. Each field holds the very same enum
 * constant, so == comparisons and switch cases match under either name.
 */
package unnamed;

/** The settings row actions under the names SettingsFragment uses; they are the ProfileMenuItem constants. */
public final class SettingsAction {
    public static final ProfileMenuItem DAILY_CHECK_IN = ProfileMenuItem.DAILY_CHECK_IN;
    public static final ProfileMenuItem PERSONALIZED = ProfileMenuItem.PERSONALIZED;
    public static final ProfileMenuItem HISTORICAL = ProfileMenuItem.HISTORICAL;
    public static final ProfileMenuItem ADD_WIDGET = ProfileMenuItem.ADD_WIDGET;
    public static final ProfileMenuItem USER_AGREEMENT = ProfileMenuItem.USER_AGREEMENT;
    public static final ProfileMenuItem PRIVACY_POLICY = ProfileMenuItem.PRIVACY_POLICY;
    public static final ProfileMenuItem CLEAR_CACHE = ProfileMenuItem.CLEAR_CACHE;
    public static final ProfileMenuItem FEEDBACK = ProfileMenuItem.FEEDBACK;
    public static final ProfileMenuItem DELETE_ACCOUNT = ProfileMenuItem.DELETE_ACCOUNT;

    /**
     * Private so no instance is made; the fields are reached statically.
     */
    private SettingsAction() {
    }
}
