package unnamed;

import android.content.Context;

/** Brings the day-bound reminders up to date when the main screen comes back (ReminderScheduler.schedule). */
public final class DateHelper {
    private DateHelper() {
    }

    public static void refresh(Context context, boolean reschedule) {
        ReminderScheduler.schedule(context, reschedule);
    }
}
