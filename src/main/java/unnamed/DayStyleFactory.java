package unnamed;

import java.time.LocalDate;
import java.util.Map;

/**
 * The style of a day cell of the holiday calendar, from (date, future, selected). Kind 1 is the
 * streak month (target: the fragment, whose streakDays hold the signed dates as yyyy-MM-dd); kind 2
 * the holy month (target: the month's holidays by date key). Today is filled in the accent colour,
 * earlier days have dimmed text.
 */
public final class DayStyleFactory implements TriFunction {
    static final int ACCENT = -5680380;
    static final int SIGNED_FILL = -1847365;
    static final int SELECTED_FILL = 782848772;
    static final int PAST_TEXT = 1073741824;

    public final int kind;
    public final Object target;

    public DayStyleFactory(int kind, HolidayCalendarFragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    public DayStyleFactory(int kind, Map holidaysByDate) {
        this.kind = kind;
        this.target = holidaysByDate;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        LocalDate date = (LocalDate) first;
        boolean selected = (Boolean) third;
        LocalDate today = LocalDate.now();
        boolean isToday = date.equals(today);
        int text = isToday ? -1 : date.isBefore(today) ? PAST_TEXT : -16777216;
        if (kind == 1) {
            boolean signed = ((HolidayCalendarFragment) target).streakDays.contains(date.toString());
            int fill = isToday ? ACCENT : 0;
            if (!isToday && signed) {
                fill = SIGNED_FILL;
                text = ACCENT;
            }
            // Days not signed show the check-in steps done that day as a partial ring.
            int steps = signed || selected ? 0
                    : new DailyCheckinStateStore(Providers.defaultFactory, date.toString().replace("-", "")).getExposedCount();
            return new DayVisualState(date, fill, text, steps, false, false);
        }
        boolean holiday = ((Map) target).get(date.toString()) != null;
        int fill = isToday ? ACCENT : 0;
        if (holiday) {
            // A holiday is outlined; selected, it is filled.
            fill = selected ? ACCENT : 0;
            text = selected ? -1 : ACCENT;
        } else if (selected) {
            fill = SELECTED_FILL;
            text = ACCENT;
        }
        return new DayVisualState(date, fill, text, 0, holiday, holiday);
    }
}
