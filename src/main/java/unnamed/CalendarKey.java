package unnamed;

/** One holiday-calendar entry as cached per month: content id, day as yyyyMMdd, and the festival name. */
public final class CalendarKey {
    public final Integer id;
    public final Integer calendarDay;
    public final String festival;

    public CalendarKey(Integer id, Integer calendarDay, String festival) {
        this.id = id;
        this.calendarDay = calendarDay;
        this.festival = festival;
    }
}
