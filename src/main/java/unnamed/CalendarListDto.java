/*
 * Value holder for a list of calendar entries, serialized under the "lists" key. Equality and hash
 * depend only on that list.
 */
package unnamed;

import java.util.List;

public final class CalendarListDto {
    @JsonName("lists")
    private final List<CalendarDto> lists;

    public CalendarListDto(final List<CalendarDto> lists) {
        this.lists = lists;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also makes a null argument return false.
        if (!(o instanceof CalendarListDto)) {
            return false;
        }
        final CalendarListDto other = (CalendarListDto)o;
        return Equality.areEqual(this.lists, other.lists);
    }

    public final List getLists() {
        return this.lists;
    }

    @Override
    public final int hashCode() {
        final List<CalendarDto> lists = this.lists;
        int hashCode;
        // A null list hashes to 0 instead of throwing, so a DTO built with null can still be used
        // in hashed collections.
        if (lists == null) {
            hashCode = 0;
        }
        else {
            hashCode = lists.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "HolyCalendarListDto(lists=" + this.lists + ")";
    }
}
