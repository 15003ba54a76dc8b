/*
 * A dp amount paired with a list of resource ids. plus adds the amounts and joins the lists with
 * ListUtils.concat, and equality covers both parts.
 */
package unnamed;

import java.util.List;

public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    public PaddingDimension(int flags, float dpValue) {
        // Bit 0 of flags zeroes the dp value; the list is always EmptyLists.EMPTY.
        this((flags & 1) != 0 ? 0.0f : dpValue, EmptyLists.EMPTY);
    }

    public PaddingDimension(final float dp, final List resourceIds) {
        super();
        this.dp = dp;
        this.resourceIds = resourceIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PaddingDimension) {
            final PaddingDimension paddingDimension = (PaddingDimension) o;
            // Float.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            return Float.valueOf(this.dp).equals(paddingDimension.dp) && GuideState.areEqual(this.resourceIds, paddingDimension.resourceIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.resourceIds.hashCode()
                + Float.hashCode(this.dp) * 31;
    }

    public final PaddingDimension plus(final PaddingDimension paddingDimension) {
        // For example, 4 dp plus 8 dp gives 12 dp.
        return new PaddingDimension(this.dp + paddingDimension.dp, ListUtils.concat(this.resourceIds, paddingDimension.resourceIds));
    }

    @Override
    public final String toString() {
        return "PaddingDimension(dp=" + DpFormatter.formatDp(this.dp) + ", resourceIds=" + this.resourceIds + ")";
    }
}
