package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** Check-in week constants: labels Monday to Sunday and the per-day state key format (as DatePrefs). */
public final class CheckinConstants {
    public static final List<String> weekdayLabels = Arrays.asList("M", "T", "W", "T", "F", "S", "S");
    public static final DateTimeFormatter KEY_FORMAT = DatePrefs.dateFormat;

    private CheckinConstants() {
    }
}
