/*
 * JSON-mapped value holding a total count and a list of WatchItemDto entries, with value equality
 * over both; JsonName binds them to the keys total and lists.
 */
package unnamed;

import java.util.List;

public final class WatchDataDto {
    @JsonName("total")
    private final int total;
    @JsonName("lists")
    private final List<WatchItemDto> lists;

    public WatchDataDto(int total, List<WatchItemDto> lists) {
        // A null list throws NullPointerException here, so lists is never null afterwards and the
        // getter can return it directly.
        lists.getClass();
        this.total = total;
        this.lists = lists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WatchDataDto)) {
                return false;
            }
            WatchDataDto that = (WatchDataDto) other;
            if (this.total != that.total) {
                return false;
            }
            if (!GuideState.areEqual(this.lists, that.lists)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Total's hash times 31 plus the list's hash, covering the same two fields equals checks.
        return this.lists.hashCode() + (Integer.hashCode(this.total) * 31);
    }

    public final List getLists() {
        return this.lists;
    }

    @Override
    public final String toString() {
        return "WatchDataDto(total=" + this.total + ", lists=" + this.lists + ')';
    }
}
