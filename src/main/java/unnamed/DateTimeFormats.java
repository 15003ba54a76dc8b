/*
 * Keeps one shared formatter for year-month-day text with 24-hour hour:minute:second.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormats {
    public static final DateTimeFormatter FORMATTER;

    static {
        FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

}
