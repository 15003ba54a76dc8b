/*
 * Immutable value describing one feast for a widget: its date key, title, day offset from today
 * and three display strings. Every string field is non-null after construction because the main
 * constructor null-checks them all. The mask constructor and copy fill in defaults or earlier
 * values before delegating to it. Equality, hashing and toString cover all six fields in
 * declaration order.
 */
package unnamed;

public final class WidgetFeast {
    public static final int $stable = 0;
    private final String dateKey;
    private final String title;
    private final int daysFromToday;
    private final String relativeText;
    private final String dayNumber;
    private final String monthText;

    /**
     * Each set mask bit replaces one argument with a default: 1, 2, 8, 0x10 and 0x20 make dateKey,
     * title, relativeText, dayNumber and monthText empty, and 4 sets daysFromToday to 0. Example:
     * mask 5 clears dateKey and daysFromToday only; defaultsMarker is never read.
     */
    public WidgetFeast(String dateKey, String title, int daysFromToday, String relativeText, String dayNumber, String monthText, int mask, DefaultsMarker defaultsMarker) {
        this((mask & 1) != 0 ? "" : dateKey,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? 0 : daysFromToday,
                (mask & 8) != 0 ? "" : relativeText,
                (mask & 0x10) != 0 ? "" : dayNumber,
                (mask & 0x20) != 0 ? "" : monthText);
    }

    /**
     * Keeps feast's dateKey and title; bit 0x10 keeps its dayNumber and 0x20 its monthText,
     * otherwise the arguments win. daysFromToday and relativeText always come from the arguments.
     * Example: mask 0x30 changes only the day offset and relative text.
     */
    public static WidgetFeast copy(WidgetFeast feast, int daysFromToday, String relativeText, String dayNumber, String monthText, int mask) {
        String dateKey = feast.dateKey;
        String title = feast.title;
        String newDayNumber = (mask & 0x10) != 0 ? feast.dayNumber : dayNumber;
        String newMonthText = (mask & 0x20) != 0 ? feast.monthText : monthText;
        dateKey.getClass();
        title.getClass();
        newDayNumber.getClass();
        newMonthText.getClass();
        return new WidgetFeast(dateKey, title, daysFromToday, relativeText, newDayNumber, newMonthText);
    }

    public WidgetFeast(String dateKey, String title, int daysFromToday, String relativeText, String dayNumber, String monthText) {
        // Any null string throws NullPointerException before a field is assigned.
        dateKey.getClass();
        title.getClass();
        relativeText.getClass();
        dayNumber.getClass();
        monthText.getClass();
        this.dateKey = dateKey;
        this.title = title;
        this.daysFromToday = daysFromToday;
        this.relativeText = relativeText;
        this.dayNumber = dayNumber;
        this.monthText = monthText;
    }

    /**
     * Mask 63 sets all six bits, giving empty strings and a day offset of 0.
     */
    public WidgetFeast() {
        this(null, null, 0, null, null, null, 63, null);
    }

    public final String getDateKey() {
        return this.dateKey;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetFeast)) {
            return false;
        }
        WidgetFeast that = (WidgetFeast) other;
        if (!GuideState.areEqual(this.dateKey, that.dateKey)) {
            return false;
        }
        if (!GuideState.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.daysFromToday != that.daysFromToday) {
            return false;
        }
        if (!GuideState.areEqual(this.relativeText, that.relativeText)) {
            return false;
        }
        if (!GuideState.areEqual(this.dayNumber, that.dayNumber)) {
            return false;
        }
        if (!GuideState.areEqual(this.monthText, that.monthText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain over the six fields equals compares, so equal feasts hash
        // alike.
        int result = this.dateKey.hashCode() * 31;
        result = HashUtil.mixString(this.title, result, 31);
        result = HashUtil.mixInt(this.daysFromToday, result, 31);
        result = HashUtil.mixString(this.relativeText, result, 31);
        result = HashUtil.mixString(this.dayNumber, result, 31);
        return this.monthText.hashCode() + result;
    }

    public final String getRelativeText() {
        return this.relativeText;
    }

    public final String getMonthText() {
        return this.monthText;
    }

    public final String getDayNumber() {
        return this.dayNumber;
    }

    @Override
    public final String toString() {
        String str1 = this.dateKey;
        String str2 = this.title;
        int intValue = this.daysFromToday;
        String str3 = this.relativeText;
        String str4 = this.dayNumber;
        String str5 = this.monthText;
        StringBuilder p5 = ElasticSlice.builderOf("WidgetFeast(dateKey=", str1, ", title=", str2,
                ", daysFromToday=");
        p5.append(intValue);
        p5.append(", relativeText=");
        p5.append(str3);
        p5.append(", dayNumber=");
        p5.append(str4);
        p5.append(", monthText=");
        p5.append(str5);
        p5.append(')');
        return p5.toString();
    }
}
