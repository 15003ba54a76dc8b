package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Scrolls the target row to the middle of the list; a quick scroll runs at twice the speed. */
public final class CenterSmoothScroller extends SmoothScrollerBase {
    public final boolean quickScroll;

    public CenterSmoothScroller(Context context, boolean quickScroll) {
        super(context);
        this.quickScroll = quickScroll;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float speed = super.calculateSpeedPerPixel(displayMetrics);
        return quickScroll ? speed / 2f : speed;
    }
}
