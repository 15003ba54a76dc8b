/*
 * Saves a reminder time a few minutes ahead, opens the prayer activity as the Today tab does, and
 * checks through the shadow alarm manager that the next reminder is less than an hour away. It
 * then answers the mood question by selecting a segment of the shown slider and checks that the
 * next reminder has moved more than 20 hours out. The StandInServerRule is active for the whole
 * test.
 */
package com.belnotia.audio.model.notification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.belnotia.audio.controller.PrayerActivity;
import com.belnotia.audio.view.BvSegmentedMoodSlider;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServerRule;
import unnamed.ReminderPrefs;

/** Once today's question is answered, today's reminder is skipped for tomorrow's. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAfterCheckinTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Depth-first search of the view tree for the first BvSegmentedMoodSlider that is shown,
     * returning null if there is none; a hidden slider falls through to the search of its
     * children.
     */
    private static BvSegmentedMoodSlider shownSlider(View view) {
        if (view instanceof BvSegmentedMoodSlider && view.isShown()) return (BvSegmentedMoodSlider) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BvSegmentedMoodSlider found = shownSlider(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static double hoursToReminder() {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Milliseconds to the next scheduled alarm divided by 3,600,000 give hours, so 600,000 ms
        // is about 0.17 h; it throws if no alarm is scheduled.
        return (shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis()) / 3_600_000.0;
    }

    @Test
    public void answeringTodaysQuestionMovesTheReminderToTomorrow() {
        // Due later today, also when the test runs in the last minutes before midnight
        Instant soon = Instant.now().plus(Duration.ofMinutes(10));
        // Worked case: at 23:55, ten minutes later is 00:05 tomorrow, which is not before this
        // midnight, so 23:59:59 is saved instead.
        Instant midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant();
        ReminderPrefs.setReminderTime(soon.isBefore(midnight) ? soon : midnight.minusSeconds(1));
        // fromTodayTab and moduleIndex 0 open the activity the way the Today tab does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrayerActivity.class)
                .putExtra("fromTodayTab", true).putExtra("moduleIndex", 0);
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After setup, today's reminder is still ahead and due within the hour.
        assertTrue(hoursToReminder() < 1);

        // Selecting a segment answers the question; a missing slider would make this line throw.
        shownSlider(prayer.getWindow().getDecorView()).selectIndex(2, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        // More than 20 hours means the alarm now targets tomorrow, about 24 hours minus the
        // minutes that were left before today's reminder.
        assertTrue(hoursToReminder() > 20);
    }
}
