/*
 * An immutable value for one month's streak data that also copies its fields into the inherited
 * StreakMonth fields. Equality, hashing and text use only the four fields declared here.
 */
package unnamed;

import java.util.List;

public final class MonthStreakModel extends StreakMonth {
    public final List dayList;
    public final int longestCount;
    public final int month;
    public final int totalCount;

    public MonthStreakModel(int i, int i2, int i3, List list) {
        this.month = i;
        this.totalCount = i2;
        this.longestCount = i3;
        this.dayList = list;
        // The calendar reads it as a StreakMonth: the counts, and the signed days as yyyyMMdd numbers.
        super.month = i;
        currentStreak = i2;
        longestStreak = i3;
        days = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthStreakModel)) {
            return false;
        }
        MonthStreakModel monthStreakModel = (MonthStreakModel) other;
        // Any difference in the three counts returns false before the lists are compared; the
        // lists are then compared through ej0.Il.
        if (this.month != monthStreakModel.month || this.totalCount != monthStreakModel.totalCount || this.longestCount != monthStreakModel.longestCount || !ej0.Il(this.dayList, monthStreakModel.dayList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds month, totalCount and longestCount through HashCodes.combine with factor 31, then
        // adds the list's hash. It uses the same four fields as equals, so models that are equal
        // hash alike.
        return this.dayList.hashCode() + HashCodes.combine(this.longestCount, HashCodes.combine(this.totalCount, Integer.hashCode(this.month) * 31, 31), 31);
    }

    public final String toString() {
        int i = this.month;
        int i2 = this.totalCount;
        int i3 = this.longestCount;
        List list = this.dayList;
        StringBuilder sb = new StringBuilder();
        sb.append("MonthStreakModel(month=");
        sb.append(i);
        sb.append(", totalCount=");
        sb.append(i2);
        sb.append(", longestCount=");
        sb.append(i3);
        sb.append(", dayList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
