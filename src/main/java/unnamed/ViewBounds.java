package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * The bounds of a view moved by a bounds change (androidx.transition ChangeBounds): the top-left
 * and bottom-right corners arrive from two animated properties, and the view is laid out once both
 * have been set the same number of times.
 */
public final class ViewBounds {
    private final View view;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int topLeftCalls;
    private int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }

    public void setTopLeft(PointF topLeft) {
        left = Math.round(topLeft.x);
        top = Math.round(topLeft.y);
        topLeftCalls++;
        if (topLeftCalls == bottomRightCalls) {
            setLeftTopRightBottom();
        }
    }

    public void setBottomRight(PointF bottomRight) {
        right = Math.round(bottomRight.x);
        bottom = Math.round(bottomRight.y);
        bottomRightCalls++;
        if (topLeftCalls == bottomRightCalls) {
            setLeftTopRightBottom();
        }
    }

    private void setLeftTopRightBottom() {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
        topLeftCalls = 0;
        bottomRightCalls = 0;
    }
}
