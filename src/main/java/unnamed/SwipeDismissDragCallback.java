/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior as a ViewDragHelper callback,
 * reading the behavior's private settings through LibraryInternals. onViewCaptured records the
 * pointer and the starting left edge. clampViewPositionHorizontal limits travel to one view width
 * in the allowed directions, while the vertical position stays fixed. onViewPositionChanged fades
 * the view with distance, and onViewReleased chooses between settling back and sliding off, then
 * posts a SettleRunnable while the helper animates. initialLeft and activePointerId are shared
 * across these calls, so capture must come first.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ColorStandards {
    /**
     * Left edge at capture; every clamp bound, fade distance and settle target is measured from
     * it.
     */
    public int initialLeft;
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds the view; it is reset on release.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(final SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(final View view, final int pointerId) {
        // A view already held by one pointer cannot be taken by another.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionVertical(final View view, final int top) {
        // Returning the current top means the view never moves vertically.
        return view.getTop();
    }

    @Override
    public final int clampViewPositionHorizontal(final View view, final int left) {
        final boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int swipeDirection = (Integer) LibraryInternals.get(this.behavior, "swipeDirection");
        int minLeft;
        int maxLeft;
        // Direction 0 allows only rightward travel in LTR and direction 1 only leftward, with both
        // mirrored in RTL; any other value allows both. For example, with initialLeft 0, width 300
        // and direction 0 in LTR, left -50 becomes 0 and left 400 becomes 300.
        if (swipeDirection != 0) {
            if (swipeDirection != 1) {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = view.getWidth() + this.initialLeft;
            } else if (!rtl) {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = this.initialLeft;
            } else {
                minLeft = this.initialLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (!rtl) {
            minLeft = this.initialLeft;
            maxLeft = view.getWidth() + minLeft;
        } else {
            minLeft = this.initialLeft - view.getWidth();
            maxLeft = this.initialLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
        this.activePointerId = -1;
        final int width = view.getWidth();
        boolean dismiss = false;
        final SwipeDismissBehavior behavior = this.behavior;
        int targetLeft;
        settle: {
            // A fling decides by its direction, and only direction 2 accepts a fling either way;
            // with no velocity the view must have moved at least half its width.
            if (xVelocity != 0.0f) {
                final boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                final int swipeDirection = (Integer) LibraryInternals.get(behavior, "swipeDirection");
                // A fling against the allowed direction settles back
                if (swipeDirection != 2 && (swipeDirection == 0 ? rtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f)
                        : swipeDirection != 1 || (rtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f)))) {
                    targetLeft = this.initialLeft;
                    break settle;
                }
            } else {
                final int distance = view.getLeft() - this.initialLeft;
                // For a width of 300 the threshold is 150, so a distance of 149 settles back and
                // 150 dismisses.
                final int threshold = Math.round(view.getWidth() * 0.5f);
                if (Math.abs(distance) < threshold) {
                    targetLeft = this.initialLeft;
                    break settle;
                }
            }
            // A negative velocity always slides off to the left; otherwise the view slides off
            // toward the side of the start it already sits on.
            if (!(xVelocity < 0.0f)) {
                final int left = view.getLeft();
                final int initialLeft = this.initialLeft;
                if (left >= initialLeft) {
                    targetLeft = initialLeft + width;
                } else {
                    targetLeft = this.initialLeft - width;
                }
            } else {
                targetLeft = this.initialLeft - width;
            }
            dismiss = true;
        }
        // If the helper starts a settle animation, a SettleRunnable carrying the dismiss decision
        // is posted on the next animation frame; if there is nothing to animate, it runs right
        // away, but only when dismissing.
        if (((ViewDragHelper) LibraryInternals.get(behavior, "viewDragHelper")).settleCapturedViewAt(targetLeft, view.getTop())) {
            final SettleRunnable runnable = new SettleRunnable(behavior, view, dismiss);
            view.postOnAnimation(runnable);
        } else if (dismiss) {
            new SettleRunnable(behavior, view, true).run();
        }
    }

    @Override
    public final void onViewPositionChanged(final View view, final int left, final int top) {
        final float width = view.getWidth();
        final SwipeDismissBehavior behavior = this.behavior;
        // Both alpha settings are fractions of the width. For example, with width 200, start 0.1
        // and end 0.6, the bounds are 20 and 120, and a distance of 70 gives alpha 1 - 50/100 =
        // 0.5.
        final float startDistance = width * (Float) LibraryInternals.get(behavior, "alphaStartSwipeDistance");
        final float endDistance = view.getWidth() * (Float) LibraryInternals.get(behavior, "alphaEndSwipeDistance");
        final float distance = Math.abs(left - this.initialLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        }
        else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        }
        else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - startDistance) / (endDistance - startDistance)), 1.0f));
        }
    }

    @Override
    public final void onViewDragStateChanged(final int state) {
    }

    @Override
    public final void onViewCaptured(final View view, final int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = view.getLeft();
        final ViewParent parent = view.getParent();
        if (parent != null) {
            final SwipeDismissBehavior behavior = this.behavior;
            // The behavior's requestingDisallowInterceptTouchEvent flag is true only for the
            // duration of the parent call.
            LibraryInternals.set(behavior, "requestingDisallowInterceptTouchEvent", true);
            parent.requestDisallowInterceptTouchEvent(true);
            LibraryInternals.set(this.behavior, "requestingDisallowInterceptTouchEvent", false);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(final View view) {
        // A non-zero range lets ViewDragHelper treat the view as horizontally draggable when
        // checking touch slop.
        return view.getWidth();
    }
}
