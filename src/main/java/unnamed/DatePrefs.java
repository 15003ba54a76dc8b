package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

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

    /**
     * The signed days (yyyy-MM-dd) the home screen saved as a JSON list under home_sign_history;
     * empty when none are saved or the text does not parse.
     */
    public static Set getSelectedDays() {
        String json = prefs.getString("home_sign_history", null);
        Set days = new LinkedHashSet();
        if (json == null || json.isEmpty()) {
            return days;
        }
        try {
            String[] saved = (String[]) serializer.I(String[].class, json);
            if (saved != null) {
                days.addAll(Arrays.asList(saved));
            }
        } catch (RuntimeException e) {
            // Unreadable history counts as no signed days.
        }
        return days;
    }

    public static Set getSelectedIds() {
        return getSelectedDays();
    }
}
