package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Material's ViewOffsetBehavior (package-private in the served artifact): keeps a vertical offset
 * for its child across layouts. III and ll1 are the release build's names of the touch hooks.
 */
public class OffsetBehavior extends CoordinatorLayout.Behavior<View> {
    private int offset;
    private int layoutTop;

    public OffsetBehavior() {
    }

    /** The attribute-set constructor; the release build dropped its unused arguments. */
    public OffsetBehavior(int unused) {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        layoutTop = child.getTop();
        ViewCompat.offsetTopAndBottom(child, offset);
        return true;
    }

    /** Moves the child so its top sits {@code newOffset} below its laid-out top. */
    public boolean setOffset(View child, int newOffset) {
        if (offset == newOffset) {
            return false;
        }
        offset = newOffset;
        ViewCompat.offsetTopAndBottom(child, newOffset - (child.getTop() - layoutTop));
        return true;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return III(parent, child, ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return ll1(parent, child, ev);
    }

    public boolean III(CoordinatorLayout parent, View child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    public boolean ll1(CoordinatorLayout parent, View child, MotionEvent ev) {
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
