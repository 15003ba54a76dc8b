/*
 * Checks the calendar sheet's pages, opened through StreakCalendarScreen. The first test marks
 * last month's 10th prayed through the API and the 11th partly done through a saved card state. It
 * then reopens the sheet, steps back a month and reads each day circle's fill, whether its last
 * child is a ProgressRingView, and its text color. The second test opens the feast page and taps
 * each holiday it lists.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belnotia.audio.view.ProgressRingView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.DailyCheckinStateStore;
import unnamed.DailyPrayerResponse;
import unnamed.Holiday;
import unnamed.HolidayCalendarFragment;
import unnamed.PrefsStore;
import unnamed.Providers;

/**
 * The streak calendar across months: last month's days as they were left, and no month past this one;
 * the feast calendar's first month.
 */
@RunWith(RobolectricTestRunner.class)
public class StreakCalendarMonthsTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Reads the day circle's background fill color; the cast requires the background to be a
     * GradientDrawable.
     */
    private static int fill(ViewGroup day) {
        return ((GradientDrawable) day.getBackground()).getColor().getDefaultColor();
    }

    private static boolean ringed(ViewGroup day) {
        return day.getChildAt(day.getChildCount() - 1) instanceof ProgressRingView;
    }

    @Test
    public void lastMonthShowsPrayedPartlyCheckedAndMissedDays() throws InterruptedException {
        // Every month has a 10th, and the 11th and 12th fall in the same month, so all three days
        // sit on the page that prevBtn reaches.
        LocalDate prayed = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        LocalDate partly = prayed.plusDays(1);
        LocalDate missed = prayed.plusDays(2);
        String day = prayed.format(DateTimeFormatter.BASIC_ISO_DATE);
        StreakCalendarScreen.open(server); // the app signs its user up on start; the day is prayed as that user
        server.await(() -> Providers.defaultFactory.contains("user_serial_id"));
        // Blocks the test thread until the API call returns, so the day is recorded before the
        // sheet is opened again.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> ApiClient.client().request(
                ApiEndpoint.SET_DAILY_PRAYER, Map.of("prayer_id", 7, "prayer_day", day), DailyPrayerResponse.class, next));
        // A saved check-in state for the 11th with one card marked exposed, which the calendar
        // shows with a ring.
        DailyCheckinStateStore cards = new DailyCheckinStateStore(PrefsStore.DEFAULT, partly.format(DateTimeFormatter.BASIC_ISO_DATE));
        cards.exposedStates.put("daily_connection", true);
        cards.save();

        HolidayCalendarFragment calendar = StreakCalendarScreen.open(server);
        // On the current month the streak reads 0 and the next button is disabled, since no later
        // month is offered.
        assertEquals("0", StreakCalendarScreen.currentStreak(calendar));
        assertFalse(calendar.nextBtn.isEnabled());
        calendar.prevBtn.performClick();

        assertTrue(calendar.nextBtn.isEnabled());
        assertEquals("1", StreakCalendarScreen.currentStreak(calendar));
        // day finds a circle by grid position: the month's first weekday, counted with Sunday as
        // 0, plus the day minus one. For a month starting on a Wednesday, the 10th is at 3 + 9 =
        // 12.
        ViewGroup prayedDay = StreakCalendarScreen.day(calendar, prayed);
        assertEquals(-1847365, fill(prayedDay));
        assertFalse(ringed(prayedDay));
        assertTrue(ringed(StreakCalendarScreen.day(calendar, partly)));
        ViewGroup missedDay = StreakCalendarScreen.day(calendar, missed);
        assertEquals(0, fill(missedDay));
        assertFalse(ringed(missedDay));
        assertEquals(0x40000000, ((TextView) missedDay.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void theFeastCalendarShowsItsFirstMonthsDays() throws InterruptedException {
        HolidayCalendarFragment feasts = StreakCalendarScreen.open(server, "f1");
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(today.getDayOfMonth()),
                ((TextView) StreakCalendarScreen.day(feasts, today).getChildAt(0)).getText().toString());
        // this month's feasts (December: Christmas Day on the 25th) open their card when tapped
        for (Holiday feast : (List<Holiday>) feasts.holidays) {
            StreakCalendarScreen.day(feasts, LocalDate.parse(feast.dateKey)).performClick();
            assertEquals(feast.title, feasts.holyCardTitle.getText().toString());
        }
    }
}
