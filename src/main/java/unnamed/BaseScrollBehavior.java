/*
 * Drives dragging and flinging of an AppBarLayout inside a CoordinatorLayout from raw touch
 * events. Subclasses supply how an offset is applied and read. ll1 sees events first: on a down
 * inside the bar it starts tracking the pointer, its Y and its velocity, and it claims the stream
 * once a move passes the touch slop. III then turns moves into clamped offset changes, and on
 * release it either starts an OverScroller fling posted as a FlingTask or snaps the bar; both
 * share the dragging flag, pointer id, last Y, tracker, scroller and pending task.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class BaseScrollBehavior extends OffsetBehavior {
    /**
     * Obtained on an accepted down and recycled on up or cancel; null while no drag is tracked.
     */
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public int lastMotionY;
    /**
     * Id of the pointer being followed; -1 means none.
     */
    public int activePointerId;
    public boolean isDragging;
    public OverScroller scroller;
    /**
     * Task currently posted to the view; it is removed before a new fling starts, so only one
     * runs.
     */
    public FlingTask flingRunnable;

    public BaseScrollBehavior() {
    }

    public BaseScrollBehavior(final int n) {
        super(n);
    }

    /**
     * Called with the wanted offset followed by its lower and upper bounds, as the move handler
     * and scrollTo show.
     */
    public abstract int applyScroll(final CoordinatorLayout p0, final View p1, final int p2, final int p3, final int p4);

    public abstract int getTopBottomOffset();

    /**
     * Handles the claimed stream, where action codes 1, 2, 3 and 6 are MotionEvent up, move,
     * cancel and pointer-up. Returns true while dragging, or on a release that had a tracker to
     * fling with.
     */
    @Override
    public final boolean III(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        boolean handled = false;
        switch (actionMasked) {
            case 1: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                boolean flung;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // A unit of 1000 gives the velocity in pixels per second, the unit the fling
                    // takes.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    final AppBarLayout appBarLayout = (AppBarLayout)view;
                    // The fling is bounded from minus the bar's total scroll range up to 0.
                    final int minOffset = -appBarLayout.getTotalScrollRange();
                    final FlingTask flingRunnable = this.flingRunnable;
                    if (flingRunnable != null) {
                        view.removeCallbacks(flingRunnable);
                        this.flingRunnable = null;
                    }
                    OverScroller scroller;
                    if ((scroller = this.scroller) == null) {
                        scroller = new OverScroller(view.getContext());
                        this.scroller = scroller;
                    }
                    // Starts from the current offset with the rounded Y velocity; X stays 0.
                    scroller.fling(0, this.getOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // If the fling still has frames to run, a FlingTask is posted for the next
                    // animation frame; otherwise the bar is snapped at once.
                    if (this.scroller.computeScrollOffset()) {
                        final FlingTask task = this.flingRunnable = new FlingTask(this, coordinatorLayout, view, 1, false);
                        final WeakHashMap tags = ViewTags.TAGS;
                        view.postOnAnimation(task);
                    }
                    else {
                        // These methods are invoked by name through LibraryInternals, and the
                        // lifted state is refreshed only when lift-on-scroll is on.
                        LibraryInternals.call(this, "snapToChildIfNeeded", coordinatorLayout, appBarLayout);
                        if (appBarLayout.isLiftOnScroll()) {
                            LibraryInternals.call(appBarLayout, "setLiftedState", LibraryInternals.call(appBarLayout, "shouldLift", LibraryInternals.call(this, "findFirstScrollingChild", coordinatorLayout)));
                        }
                    }
                    flung = true;
                }
                else {
                    flung = false;
                }
                // A release ends the drag whether or not a fling started; the tracker is recycled
                // after its last use above.
                this.isDragging = false;
                this.activePointerId = -1;
                final VelocityTracker velocityTracker2 = this.velocityTracker;
                handled = flung;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case 2: {
                // A move whose active pointer is no longer in the event is ignored.
                final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                final int y = (int)motionEvent.getY(pointerIndex);
                // dy is positive when the finger moves up: a last Y of 300 and a new Y of 280 give
                // dy 20, so an offset of -10 becomes -30.
                final int dy = this.lastMotionY - y;
                this.lastMotionY = y;
                final AppBarLayout appBarLayout = (AppBarLayout)view;
                final int downRange = -(Integer) LibraryInternals.call(appBarLayout, "getDownNestedScrollRange");
                // The lower bound is the top inset minus the downward nested scroll range, and the
                // upper bound is 0.
                final int minOffset = (Integer) LibraryInternals.call(appBarLayout, "getTopInset") + downRange;
                this.applyScroll(coordinatorLayout, view, this.getTopBottomOffset() - dy, minOffset, 0);
                break;
            }
            case 3: {
                this.isDragging = false;
                this.activePointerId = -1;
                final VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            // Tracking passes to another finger: if index 0 lifted, index 1 is used, otherwise
            // index 0.
            case 6: {
                final int actionIndex = motionEvent.getActionIndex();
                final int newIndex = 0 == actionIndex ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(newIndex);
                final float y2 = motionEvent.getY(newIndex);
                // Adding 0.5 before the cast rounds a positive Y to the nearest pixel, so 12.6
                // becomes 13.
                this.lastMotionY = (int)(y2 + 0.5f);
                break;
            }
        }
        // Every handled event also feeds the tracker; after a release or cancel it is already
        // null.
        final VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        return this.isDragging || handled;
    }

    /**
     * Decides whether to claim the touch stream. Returns true on a move past the slop while
     * dragging, or on a down that stops a running fling.
     */
    @Override
    public final boolean ll1(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        // The slop is read from ViewConfiguration only while the field is negative.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int lastMotionY = (int)motionEvent.getY(pointerIndex);
            // With a slop of 8, a last Y of 100 and a move to 110, the 10-pixel change claims the
            // stream and becomes the new reference.
            if (Math.abs(lastMotionY - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = lastMotionY;
                return true;
            }
        }
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            final int x = (int)motionEvent.getX();
            final int y = (int)motionEvent.getY();
            final AppBarLayout appBarLayout = (AppBarLayout)view;
            final Reference llll = (Reference) LibraryInternals.get(this, "lastNestedScrollingChildRef");
            boolean isDragging;
            // A tracked scrolling view that is gone, hidden or not at its top blocks dragging
            final View scrollingView = llll != null ? (View) llll.get() : null;
            if (llll != null && (scrollingView == null || !scrollingView.isShown() || scrollingView.canScrollVertically(-1))) {
                isDragging = false;
            }
            else {
                // With no tracked scrolling view, a drag starts only if the down lands inside the
                // bar's bounds.
                isDragging = coordinatorLayout.isPointInChildBounds(appBarLayout, x, y);
            }
            if ((this.isDragging = isDragging)) {
                this.lastMotionY = y;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                final OverScroller scroller = this.scroller;
                // A down while the scroller is still moving aborts the fling and claims the stream
                // at once.
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    /**
     * Moves to the given offset unclamped, passing the full int range as the bounds.
     */
    public final void scrollTo(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        this.applyScroll(coordinatorLayout, view, n, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}
