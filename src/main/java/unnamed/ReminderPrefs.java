package unnamed;

import java.time.Instant;

/** The daily reminder time the user picked in the guide (stored as epoch millis; only its time of day counts). */
public final class ReminderPrefs {
    static final String KEY_REMINDER_TIME = "reminder_time";

    private ReminderPrefs() {
    }

    public static void setReminderTime(Instant time) {
        PrefsStore.DEFAULT.putLong(time.toEpochMilli(), KEY_REMINDER_TIME);
    }

    /** The picked time, or null when none was picked. */
    public static Instant getReminderTime() {
        long millis = PrefsStore.DEFAULT.getLong(KEY_REMINDER_TIME, -1L);
        return millis < 0 ? null : Instant.ofEpochMilli(millis);
    }
}
