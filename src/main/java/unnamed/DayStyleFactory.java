package unnamed;

import java.util.Map;

/**
 * The style of a day cell of the holiday calendar, from (date, future, selected): BibleUiFunction
 * kind 1 for the streak month (target: the fragment, whose streakDays hold the signed days as
 * yyyyMMdd numbers), kind 2 for the holy month (target: the month's holidays by date key).
 */
public final class DayStyleFactory implements TriFunction {
    private final BibleUiFunction style;

    public DayStyleFactory(int kind, HolidayCalendarFragment fragment) {
        this.style = new BibleUiFunction(kind, fragment);
    }

    public DayStyleFactory(int kind, Map holidaysByDate) {
        this.style = new BibleUiFunction(kind, holidaysByDate);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return style.invoke(first, second, third);
    }
}
