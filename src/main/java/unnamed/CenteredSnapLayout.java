/*
 * Snap-scrolling helper that lines a child's center up with the view's center, and uses the base
 * scroll offset only when centered is set.
 */
package unnamed;

import android.content.Context;

public final class CenteredSnapLayout extends SmoothScrollBase {

    public final boolean centered;

    public CenteredSnapLayout(Context context, boolean isCentered) {
        super(context);
        this.centered = isCentered;
    }

    // Distance that moves the child's center onto the view's center.
    @Override
    public final int getChildOffset(int childStart, int childEnd, int viewStart, int viewEnd, int preference) {
        // Example: view 0..1000 and child 100..300 give 500 - 200 = 300. Both halves use integer
        // division.
        return ((viewEnd - viewStart) / 2 + viewStart)
                - ((childEnd - childStart) / 2 + childStart);
    }

    @Override
    public final int getScrollOffset(int position) {
        if (centered) {
            return super.getScrollOffset(position);
        }
        return 0;
    }
}
