/*
 * Builds a 52-week grid of DayItem entries ending with the current week, classing each day as
 * future, signed, today or locked by looking up its ISO date string in the given set.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class CalendarBuilder {

    /**
     * Starts on Monday, like the grid, so i % 7 picks each day's letter.
     */
    public static final List<String> WEEKDAY_LABELS = SetFactory.asList(new String[]{"M", "T", "W", "T", "F", "S", "S"});


    public static ArrayList buildDays(LocalDate today, Set set, int todayLabelColor) {
        // Monday 51 weeks back; 364 days reach the current week's Sunday, so a Wednesday today
        // leaves four FUTURE items.
        LocalDate startOfWeek = today.with(DayOfWeek.MONDAY).minusWeeks(51);

        String todayKey = today.toString();
        ArrayList list = new ArrayList<>(364);
        for (int i = 0; i < 364; i++) {
            LocalDate localDate = startOfWeek.plusDays(i);
            String dateKey = localDate.toString();

            final int color;
            final DayState state;

            if (localDate.isAfter(today)) {
                state = DayState.FUTURE;
                color = 0;
            } else if (dateKey.equals(todayKey)) {
                // A signed today gets color 4; an unsigned today gets the caller's
                // todayLabelColor.
                if (set.contains(dateKey)) {
                    color = 4;
                    state = DayState.SIGNED;
                } else {
                    color = todayLabelColor;
                    state = DayState.TODAY;
                }
            } else if (set.contains(dateKey)) {
                color = 4;
                state = DayState.SIGNED;
            } else {
                color = 0;
                state = DayState.LOCKED;
            }

            list.add(new DayItem(
                    dateKey,
                    WEEKDAY_LABELS.get(i % 7),
                    localDate.getDayOfMonth(),
                    state,
                    color
            ));
        }

        return list;
    }
}
