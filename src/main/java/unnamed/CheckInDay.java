package unnamed;

/** One day of the check-in week: yyyy-MM-dd date, weekday label, day of month, state and steps done (0-4). */
public class CheckInDay {
    public final String date;
    public final String label;
    public final int dayOfMonth;
    public final DayState state;
    public final int count;

    public CheckInDay(String date, String label, int dayOfMonth, DayState state, int count) {
        this.date = date;
        this.label = label;
        this.dayOfMonth = dayOfMonth;
        this.state = state;
        this.count = count;
    }
}
