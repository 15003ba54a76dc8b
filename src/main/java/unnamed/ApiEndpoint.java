/*
 * String constants naming backend call paths. ApiClient trims the slash at each join between
 * baseUrl and the path, then POSTs the JSON body there. A path therefore reaches the same URL
 * whether or not it starts with a slash.
 */
package unnamed;

/** Paths of the backend calls, relative to {@link ApiClient#baseUrl}. */
public final class ApiEndpoint {
    public static final String ACCOUNT_SIGN_IN = "account/sign_in";
    public static final String ACCOUNT_FORGOT_PASSWORD = "account/forgot_password";
    public static final String ACCOUNT_GET_USER_SERIAL_ID = "account/get_user_serial_id";
    public static final String ACCOUNT_GET_ACCOUNT_AND_SUBSCRIPTION_INFO = "account/get_account_and_subscription_info";
    public static final String ACCOUNT_PROFILE_LOGOUT = "account/profile_logout";
    public static final String USER_SERIAL_ID = "user/serial_id";
    /**
     * ApiAction.GET_USER_INFO reads this value, so editing it changes both names.
     */
    public static final String GET_USER_INFO = "user/info";
    public static final String CHECK_UPDATE = "app/check_update";
    public static final String BEHAVIOR_LOG = "app/behavior_log";
    public static final String DAILY_PHRASES = "today/daily_phrases";
    public static final String GET_TODAY_STATE = "today/get_state";
    public static final String SET_DAILY_PRAYER = "prayer/set_daily";
    public static final String SET_COLLECTION = "collection/set";
    public static final String GET_COLLECTION = "collection/list";
    public static final String BIBLE_CHAT_LIST = "chat/list";
    /** The AI chat answer, streamed one JSON piece ({"data": text}) a line. */
    public static final String CHAT_ASK = "chat/ask";

    /**
     * The class only holds constants, and the private constructor keeps it from being
     * instantiated.
     */
    private ApiEndpoint() {
    }
}
