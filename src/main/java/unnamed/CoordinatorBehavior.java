/*
 * Base class of no-op defaults for how a child view behaves inside a CoordinatorLayout. Each hook
 * for insets, touch, layout, nested scrolling, saved state and dependencies returns false, does
 * nothing, or hands back an empty saved state, so a subclass overrides only the hooks it needs.
 * The one hook that acts by default is onNestedScroll, which marks all of the remaining scroll as
 * consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    /**
     * Returning false means no inset rect is supplied, and rect is left as it was.
     */
    public boolean getInsetRect(Rect rect, View view) {
        return false;
    }

    public boolean isScrollable(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(BehaviorParams layoutParams) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Adds dx and dy into consumed[0] and consumed[1], so by default the child claims all of the
     * scroll it is offered; consumed needs at least two entries. E.g. consumed {3, 0} with dx 5
     * and dy 7 becomes {8, 7}.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int type, int dx, int dy, int[] consumed) {
        consumed[0] = consumed[0] + dx;
        consumed[1] = consumed[1] + dy;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean shouldCheckDependency(View view, View dependency) {
        return false;
    }

    public void onDetachedFromLayout(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onStartNestedScrollLegacy(CoordinatorLayout coordinatorLayout, View view, int first, int second, int third) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the platform's empty saved state rather than null, so a caller gets a Parcelable
        // back unless a subclass changes this.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        return false;
    }
}
