/*
 * Measures RecyclerView children along one axis fixed at construction, and across it for the
 * InOther methods. Four private helpers take a flag x that picks left/right/width or
 * top/bottom/height. Each main-axis override passes orientation == 0 and each InOther override
 * passes the opposite, so one class serves both horizontal and vertical lists.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Orientation helper over a LayoutManagerHost: orientation 0 measures along x, 1 along y. The
 * "InOther" methods measure across that axis.
 */
public final class VerticalOrientationHelper extends OrientationHelper {
    public final int orientation;
    public final LayoutManagerHost lm;

    public VerticalOrientationHelper(LayoutManagerHost layoutManager, int orientation) {
        super(layoutManager);
        this.lm = layoutManager;
        this.orientation = orientation;
    }

    /**
     * The start is the decorated edge minus the margin, so margins count as part of a child's
     * extent.
     */
    private int start(View view, boolean x) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        return x ? lm.getDecoratedLeft(view) - p.leftMargin : lm.getDecoratedTop(view) - p.topMargin;
    }

    private int end(View view, boolean x) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        return x ? lm.getDecoratedRight(view) + p.rightMargin : lm.getDecoratedBottom(view) + p.bottomMargin;
    }

    /**
     * For example, a decorated width of 100 with left and right margins of 8 and 12 measures 120.
     */
    private int measurement(View view, boolean x) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        return x ? lm.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin
                : lm.getDecoratedMeasuredHeight(view) + p.topMargin + p.bottomMargin;
    }

    /**
     * Space inside the padding: a width of 1080 with padding 16 on each side gives 1048.
     */
    private int space(boolean x) {
        return x ? lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()
                : lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom();
    }

    @Override public int getDecoratedStart(View view) { return start(view, orientation == 0); }
    @Override public int getDecoratedEnd(View view) { return end(view, orientation == 0); }
    @Override public int getDecoratedMeasurement(View view) { return measurement(view, orientation == 0); }
    @Override public int getDecoratedStartInOther(View view) { return start(view, orientation != 0); }
    @Override public int getDecoratedEndInOther(View view) { return end(view, orientation != 0); }
    @Override public int getDecoratedMeasurementInOther(View view) { return measurement(view, orientation != 0); }
    @Override public int getTotalSpace() { return space(orientation == 0); }
    @Override public int getTotalSpaceInOther() { return space(orientation != 0); }
    @Override public int getStartPadding() { return orientation == 0 ? lm.getPaddingLeft() : lm.getPaddingTop(); }
    /**
     * Child coordinates start at 0 on the layout manager's edge, so the first usable position is
     * the start padding itself.
     */
    @Override public int getStartAfterPadding() { return getStartPadding(); }
    @Override public int getEndPadding() { return orientation == 0 ? lm.getPaddingRight() : lm.getPaddingBottom(); }
    @Override public int getInnerSpace() { return orientation == 0 ? lm.getWidth() : lm.getHeight(); }
    /**
     * The far inner edge: a height of 2000 minus a bottom padding of 24 gives 1976.
     */
    @Override public int getEndAfterPadding() { return getInnerSpace() - getEndPadding(); }

    /**
     * Moves every child by amount along the main axis only.
     */
    @Override
    public void offsetChildren(int amount) {
        if (orientation == 0) {
            lm.offsetChildrenHorizontal(amount);
        } else {
            lm.offsetChildrenVertical(amount);
        }
    }
}
