/*
 * Immutable value for one date group: a date key, header text and item list, compared by value
 * over all three.
 */
package unnamed;

import java.util.List;

public final class DateSection {
    public final String dateKey;
    public final String headerText;
    public final List items;

    public DateSection(String dateKey, String headerText, List items) {
        this.dateKey = dateKey;
        this.headerText = headerText;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateSection) {
                DateSection that = (DateSection) other;
                // Fields are compared with equals directly, so a null field on this object throws
                // NullPointerException instead of comparing.
                return this.dateKey.equals(that.dateKey)
                        && this.headerText.equals(that.headerText)
                        && this.items.equals(that.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in field order, covering the same fields
        // equals compares.
        int result = this.dateKey.hashCode() * 31;
        result = HashUtil.mixString(this.headerText, result, 31);
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ElasticSlice.builderOf("DateSection(dateKey=", this.dateKey, ", headerText=", this.headerText,
                ", items=").append(this.items).append(')').toString();
    }
}
