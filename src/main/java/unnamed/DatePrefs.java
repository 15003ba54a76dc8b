package unnamed;

import java.time.format.DateTimeFormatter;

/** Day-keyed settings: the store, the day format of its keys, and the app version the app records. */
public final class DatePrefs {
    /** Format of the day part of day keys such as today_state_<day>. */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DAY_FORMAT = dateFormat;
    public static final DateTimeFormatter dayFormatter = dateFormat;

    public static final t90 serializer = new t90();

    /** Set by the app to its store on start. */
    public static PrefsStore prefs = PrefsStore.DEFAULT;
    public static final PrefsStore store = PrefsStore.DEFAULT;

    public static String versionName = "1.0";
    public static int versionCode;

    private DatePrefs() {
    }
}
