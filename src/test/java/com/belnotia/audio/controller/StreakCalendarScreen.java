package com.belnotia.audio.controller;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import java.time.LocalDate;
import org.robolectric.Robolectric;
import server.StandInServerRule;
import unnamed.CalendarSheetFragment;
import unnamed.HolidayCalendarFragment;
import unnamed.HomeFragment;

/** The Today tab's calendar sheet as its calendar icon opens it, on its first page, the streak month. */
final class StreakCalendarScreen {
    private StreakCalendarScreen() {
    }

    static HolidayCalendarFragment open(StandInServerRule server) throws InterruptedException {
        return open(server, "f0");
    }

    /** The sheet's page f0 (the streak month) or f1 (the feast calendar), as first shown. */
    static HolidayCalendarFragment open(StandInServerRule server, String tag) throws InterruptedException {
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        server.await(() -> home.findViewById(R.id.calendarIcon) != null);
        home.findViewById(R.id.calendarIcon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeFragment today = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeFragment).findFirst().get();
        CalendarSheetFragment sheet = (CalendarSheetFragment) today.getChildFragmentManager().findFragmentByTag("calendar");
        HolidayCalendarFragment calendar = (HolidayCalendarFragment) sheet.getChildFragmentManager().findFragmentByTag(tag);
        server.await(() -> calendar.grid.getChildCount() > 0);
        return calendar;
    }

    /** The circle of a day of the month on show (Sunday is the first column). */
    static ViewGroup day(HolidayCalendarFragment calendar, LocalDate date) {
        int index = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        return (ViewGroup) ((ViewGroup) calendar.grid.getChildAt(index)).getChildAt(0);
    }

    static String currentStreak(HolidayCalendarFragment calendar) {
        return ((TextView) calendar.streakValues.get(0)).getText().toString();
    }
}
