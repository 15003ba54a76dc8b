/*
 * Value holder for one month's cached items, with a month key and an update time. Equality,
 * hashing and the printed form all use the three fields.
 */
package unnamed;

import java.util.List;

public final class MonthCache {
    private final List items;
    private final int monthKey;
    private final double updatedAt;
    public static final int $stable = 8;

    public MonthCache(int i, double d, List items) {
        // A null items list fails here with a NullPointerException, before any field is set.
        items.getClass();
        this.monthKey = i;
        this.updatedAt = d;
        this.items = items;
    }

    public final double getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthCache)) {
            return false;
        }
        MonthCache otherCache = (MonthCache) other;
        if (this.monthKey != otherCache.monthKey) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Double.compare(this.updatedAt, otherCache.updatedAt) != 0) {
            return false;
        }
        return ej0.Il(this.items, otherCache.items);
    }

    public final int hashCode() {
        // This equals 31 × (31 × monthKey + hash(updatedAt)) + items.hashCode(). With monthKey 1,
        // updatedAt 0.0 (hash 0) and an empty list (hash 1), the result is (0 + 31) × 31 + 1 =
        // 962.
        return this.items.hashCode() + ((Double.hashCode(this.updatedAt) + (Integer.hashCode(this.monthKey) * 31)) * 31);
    }

    public final List getItems() {
        return this.items;
    }

    public final String toString() {
        return "HolyCalendarMonthCache(monthKey=" + this.monthKey + ", updatedAt=" + this.updatedAt + ", items=" + this.items + ")";
    }
}
