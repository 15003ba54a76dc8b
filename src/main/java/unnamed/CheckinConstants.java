package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** Check-in week constants: labels Monday to Sunday and the yyyyMMdd day key of DailyCheckinStateStore. */
public final class CheckinConstants {
    public static final List<String> weekdayLabels = Arrays.asList("M", "T", "W", "T", "F", "S", "S");
    public static final DateTimeFormatter KEY_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd");

    private CheckinConstants() {
    }
}
