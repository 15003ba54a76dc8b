/*
 * Static pass-throughs from a child to its ViewParent's nested-scroll callbacks. A nested scroll
 * runs as start, accept, pre-scroll and scroll steps, optional pre-fling and fling, then stop. The
 * parent joins only if startNestedScroll returns true.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollHelper {
    public static boolean startNestedScroll(ViewParent parent, View view, View nestedScrollingChild, int axes) {
        return parent.onStartNestedScroll(view, nestedScrollingChild, axes);
    }

    public static void nestedScrollAccepted(ViewParent parent, View target, View view, int axes) {
        parent.onNestedScrollAccepted(target, view, axes);
    }

    public static void stopNestedScroll(ViewParent parent, View view) {
        parent.onStopNestedScroll(view);
    }

    public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    /**
     * The parent writes the distances it took into consumed[0] for x and consumed[1] for y, and
     * the child scrolls only the rest.
     */
    public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    /**
     * The consumed flag tells the parent whether the child already flung; the return is true if
     * the parent reacted to the fling.
     */
    public static boolean nestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * True means the parent takes the whole fling, so the child must not fling.
     */
    public static boolean nestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }
}
