package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Schedules the daily reminder (HomeReminderReceiver) on AlarmManager at the time of day the user
 * picked (ReminderPrefs). Without a picked time any pending reminder is cancelled.
 */
public final class ReminderScheduler {
    /** Day keys, as in today_state_<day>. */
    public static final DateTimeFormatter DATE_FORMAT = DatePrefs.dateFormat;
    public static final DateTimeFormatter formatter = DATE_FORMAT;
    static final String RECEIVER = "com.belnotia.audio.model.notification.HomeReminderReceiver";

    private ReminderScheduler() {
    }

    /** From a screen: same as {@link #schedule} with the application context. */
    public static void scheduleReminder(Context activity, boolean skipIfDoneToday) {
        schedule(activity.getApplicationContext(), skipIfDoneToday);
    }

    /**
     * Sets a daily repeating alarm at the picked time. The first one is today's if that time is
     * still ahead, else tomorrow's; with skipIfDoneToday it is tomorrow's once today's prayer
     * state (today_state_<day>) has been saved.
     */
    public static void schedule(Context context, boolean skipIfDoneToday) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        Intent intent = new Intent().setClassName(context, RECEIVER);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Instant picked = ReminderPrefs.getReminderTime();
        if (alarms == null) return;
        if (picked == null) {
            alarms.cancel(pending);
            return;
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalTime time = picked.atZone(zone).toLocalTime().withSecond(0).withNano(0);
        LocalDate today = LocalDate.now(zone);
        boolean doneToday = skipIfDoneToday
                && DatePrefs.prefs.getInt("today_state_" + today.format(DATE_FORMAT), -1) != -1;
        ZonedDateTime next = today.atTime(time).atZone(zone);
        if (doneToday || !next.isAfter(ZonedDateTime.now(zone))) next = next.plusDays(1);
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.toInstant().toEpochMilli(),
                AlarmManager.INTERVAL_DAY, pending);
    }
}
