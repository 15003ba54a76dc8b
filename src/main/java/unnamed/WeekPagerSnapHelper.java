/*
 * Snaps a horizontal list whose weeks are seven items long. findSnapView picks the view at the
 * start of the first visible week. calculateDistanceToFinalSnap scrolls that view's left edge to
 * the list start. findTargetSnapPosition turns the fling value i into the first position of a
 * target week. A host that is not a LinearLayoutManager gets -1 or null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

// Snaps horizontally in pages of seven items.
public final class WeekPagerSnapHelper extends SnapHelperBase {
    @Override // unnamed.SnapHelperBase
    public final int[] calculateDistanceToFinalSnap(LayoutManagerHost layoutManager, View targetView) {
        // x is the view's left offset and y is 0, e.g. a left of -120 gives a distance of -120.
        return new int[]{targetView.getLeft(), 0};
    }

    @Override // unnamed.SnapHelperBase
    public final int findTargetSnapPosition(LayoutManagerHost layoutManager, int i, int i2) {
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstPosition == -1) {
                return -1;
            }
            // Pages start at multiples of 7. For example, getItemCount() of 15 gives lastPage (15 - 1) / 7
            // = 2, with pages at 0, 7 and 14.
            int lastPage = (linearLayoutManager2.getItemCount() - 1) / 7;
            // The current week is the one holding the first visible item, e.g. position 9 is in
            // week 1.
            int i3 = firstPosition / 7;
            // Above 400 the target moves forward one week, capped at the last week.
            if (i > 400) {
                i3++;
                if (i3 > lastPage) {
                    i3 = lastPage;
                }
            } else if (i < -400) {
                // Below -400 the target steps back one week only if the first view is missing or
                // within two item widths of the edge. The result is floored at week 0.
                View firstView = linearLayoutManager.findViewByPosition(firstPosition);
                if ((firstView == null || Math.abs(firstView.getLeft()) <= firstView.getWidth() * 2) && --i3 < 0) {
                    i3 = 0;
                }
            } else {
                // At low speed the target rounds to the nearer week start. With width 100,
                // position 10 (3 into its week) and left -60, 300 + 60 = 360 exceeds 350, so the
                // target is week 2 (position 14).
                View firstView2 = linearLayoutManager.findViewByPosition(firstPosition);
                if (firstView2 == null) {
                    // With no view to measure, the target stays at the start of the current week.
                    return i3 * 7;
                }
                int width = firstView2.getWidth() * 7;
                int left = firstView2.getLeft();
                int i4 = firstPosition % 7;
                if (firstView2.getWidth() * i4 + Math.abs(left) > width / 2) {
                    i3++;
                    if (i3 > lastPage) {
                        i3 = lastPage;
                    }
                }
            }
            // Clamping keeps the result between 0 and the last week's start, e.g. 15 items cap it
            // at 14.
            return ColorUtil.clamp(i3 * 7, 0, lastPage * 7);
        }
        return -1;
    }

    @Override // unnamed.SnapHelperBase
    public final View findSnapView(LayoutManagerHost layoutManager) {
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstPosition == -1) {
                return null;
            }
            // The view at the week start is preferred. If it is not laid out, the first visible
            // item's view is used instead.
            View view = linearLayoutManager.findViewByPosition((firstPosition / 7) * 7);
            return view == null ? linearLayoutManager.findViewByPosition(firstPosition) : view;
        }
        return null;
    }
}
