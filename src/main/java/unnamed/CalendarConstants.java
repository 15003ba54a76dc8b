package unnamed;

import java.util.Arrays;
import java.util.List;

/** Month grid headers; the grid starts on Sunday (day-of-week value % 7). */
public final class CalendarConstants {
    public static final List<String> WEEKDAY_LABELS = Arrays.asList("S", "M", "T", "W", "T", "F", "S");

    private CalendarConstants() {
    }
}
