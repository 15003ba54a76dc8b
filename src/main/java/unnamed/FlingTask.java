package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Material's HeaderBehavior.FlingRunnable: steps the behavior's scroller once per frame. */
public final class FlingTask implements Runnable {
    private final BaseScrollBehavior behavior;
    private final CoordinatorLayout parent;
    private final View layout;
    private final int kind;

    /** Kind 1 is the fling step; the flag is not read by it. */
    public FlingTask(BaseScrollBehavior behavior, CoordinatorLayout parent, View layout, int kind, boolean unused) {
        this.behavior = behavior;
        this.parent = parent;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (layout == null || behavior.scroller == null) {
                    return;
                }
                if (behavior.scroller.computeScrollOffset()) {
                    behavior.scrollTo(parent, layout, behavior.scroller.getCurrY());
                    layout.postOnAnimation(this);
                } else {
                    // AppBarLayout.BaseBehavior's own end-of-fling step (snap, lift state)
                    LibraryInternals.call(behavior, "onFlingFinished", parent, layout);
                }
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
