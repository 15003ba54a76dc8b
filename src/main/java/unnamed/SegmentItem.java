package unnamed;

/** One tab of the explore segment bar: label, icon, and icon when selected. */
public final class SegmentItem {
    public final int titleRes;
    public final int iconRes;
    public final int selectedIconRes;

    public SegmentItem(int titleRes, int iconRes, int selectedIconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
