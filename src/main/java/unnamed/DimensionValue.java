package unnamed;

/** A widget dimension given in dp (Glance's Dimension.Dp). */
public final class DimensionValue extends SizeValue {
    public DimensionValue(float dp) {
        super(dp);
    }

    @Override
    public String toString() {
        return "Dp(dp=" + DpFormatter.formatDp(value) + ")";
    }
}
