package unnamed;

/** A Calendar as an object of year, month, dayOfMonth, hourOfDay, minute, second. */
public final class CalendarAdapter extends LibraryAdapter {
    public CalendarAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CALENDAR);
    }
}
