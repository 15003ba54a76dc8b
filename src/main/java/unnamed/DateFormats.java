package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Dates of the widget's daily snapshot. */
public final class DateFormats {
    private DateFormats() {
    }

    /** The snapshot dated to the given day (its ISO date key, as WidgetRefresher writes it). */
    public static WidgetDailySnapshot applyDate(WidgetDailySnapshot snapshot, LocalDate date) {
        return WidgetDailySnapshotCopyKt.copy(snapshot, date.format(DateTimeFormatter.ISO_DATE), snapshot.getPhraseText(),
                snapshot.getSecondaryText(), snapshot.getBackground(), snapshot.getIndicators(), snapshot.getFeasts(),
                snapshot.getCheckInTitle(), snapshot.getCalendarTitle(), snapshot.getPrayerTitle());
    }
}
