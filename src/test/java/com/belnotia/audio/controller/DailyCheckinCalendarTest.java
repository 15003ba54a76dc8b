package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.belnotia.audio.view.ProgressRingView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServerRule;
import unnamed.CalendarSheetFragment;
import unnamed.HolidayCalendarFragment;

/** The daily check-in: the Today cards a user has opened, and the streak calendar that shows them. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinCalendarTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens today's prayer on the Today tab's first card and taps Next the given times. */
    private void checkIn(int nextTaps) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrayerActivity.class)
                .putExtra("fromTodayTab", true).putExtra("moduleIndex", 0).putExtra("sourceId", 7);
        PrayerActivity prayer = Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
        idle();
        for (int i = 0; i < nextTaps; i++) {
            prayer.findViewById(R.id.nextBtnWrap).performClick();
            idle();
        }
        if (nextTaps >= 3) server.await(PrayerActivityTest::told);
        prayer.finish();
    }

    private HolidayCalendarFragment openStreakCalendar() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarSheetFragment sheet = new CalendarSheetFragment();
        sheet.show(host.getSupportFragmentManager(), "calendar");
        idle();
        HolidayCalendarFragment calendar = (HolidayCalendarFragment) sheet.getChildFragmentManager().findFragmentByTag("f0");
        server.await(() -> calendar.grid.getChildCount() > 0);
        return calendar;
    }

    private static View todayCell(HolidayCalendarFragment calendar) {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        int index = first.getDayOfWeek().getValue() % 7 + LocalDate.now().getDayOfMonth() - 1;
        return ((ViewGroup) calendar.grid.getChildAt(index)).getChildAt(0);
    }

    private static String streak(HolidayCalendarFragment calendar) {
        return ((TextView) calendar.streakValues.get(0)).getText().toString();
    }

    @Test
    public void checkingInMarksTodayInTheStreakCalendar() throws InterruptedException {
        checkIn(1);
        HolidayCalendarFragment calendar = openStreakCalendar();
        // two of the four cards seen: today's circle carries a half ring
        ViewGroup circle = (ViewGroup) todayCell(calendar);
        assertTrue(circle.getChildAt(circle.getChildCount() - 1) instanceof ProgressRingView);
        assertEquals("0", streak(calendar));

        checkIn(4);
        calendar = openStreakCalendar();
        int today = Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        assertTrue(calendar.streakDays.contains(today));
        assertEquals("1", streak(calendar));
    }
}
