/*
 * Value object of an id, a calendar day and a festival name, any of which may be null, with
 * field-by-field equality, hashing and a readable string form; there are no setters, so an
 * instance never changes after construction.
 */
package unnamed;

public final class HolyCalendarCacheItem {
    private final Integer calendarDay;
    public static final int $stable = 0;
    private final Integer id;
    private final String festival;

    public HolyCalendarCacheItem(Integer id, Integer calendarDay, String festival) {
        this.id = id;
        this.calendarDay = calendarDay;
        this.festival = festival;
    }

    public final String getFestival() {
        return this.festival;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HolyCalendarCacheItem)) return false;
        HolyCalendarCacheItem other2 = (HolyCalendarCacheItem) other;
        // Fields are compared in the same order that hashCode combines them: id, calendarDay, then
        // festival.
        if (!GuideState.areEqual(this.id, other2.id)) return false;
        if (!GuideState.areEqual(this.calendarDay, other2.calendarDay)) return false;
        if (!GuideState.areEqual(this.festival, other2.festival)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Each null field contributes 0; for example id 1, calendarDay 2 and festival null give
        // (1*31 + 2)*31 + 0 = 1023.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        Integer calendarDay = this.calendarDay;
        int hash2 = (hash + (calendarDay == null ? 0 : calendarDay.hashCode())) * 31;
        String festival = this.festival;
        return hash2 + (festival != null ? festival.hashCode() : 0);
    }

    public final Integer getCalendarDay() {
        return this.calendarDay;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        Integer id = this.id;
        Integer calendarDay = this.calendarDay;
        String festival = this.festival;
        // The result has the form HolyCalendarCacheItem(id=..., calendarDay=..., festival=...),
        // and a null id or calendarDay prints as null.
        StringBuilder sb = new StringBuilder("HolyCalendarCacheItem(id=");
        sb.append(id);
        sb.append(", calendarDay=");
        sb.append(calendarDay);
        sb.append(", festival=");
        return HashUtil.finish(sb, festival, ")");
    }
}
