package unnamed;

/** A check-in day as listed by CalendarBuilder.buildDays for the week strip. */
public class DayItem extends CheckInDay {
    public DayItem(String date, String label, int dayOfMonth, DayState state, int count) {
        super(date, label, dayOfMonth, state, count);
    }
}
