/*
 * Animator listener holding a ViewBounds; every callback keeps AnimatorListenerAdapter's empty
 * default.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsListener
        extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
