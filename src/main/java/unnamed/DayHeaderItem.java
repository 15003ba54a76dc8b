package unnamed;

/** The header row of one story day in the story detail list; value is the day's key. */
public final class DayHeaderItem {
    public final Object value;

    public DayHeaderItem(Object value) {
        this.value = value;
    }

    /** Kotlin callers read the day key as {@code key}. */
    public final Object getKey() {
        return value;
    }
}
