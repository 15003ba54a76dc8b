package unnamed;

import android.content.Context;

/**
 * Smooth scroller whose fit distance and scroll time are asked through getChildOffset and
 * getScrollOffset, so subclasses can change them.
 */
public class SmoothScrollBase extends SmoothScrollerBase {
    public SmoothScrollBase(Context context) {
        super(context);
    }

    public int getChildOffset(int childStart, int childEnd, int viewStart, int viewEnd, int preference) {
        return super.calculateDtToFit(childStart, childEnd, viewStart, viewEnd, preference);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return getChildOffset(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    public int getScrollOffset(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        return getScrollOffset(dx);
    }
}
