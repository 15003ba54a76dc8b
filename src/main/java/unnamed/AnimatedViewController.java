package unnamed;

import android.animation.Animator;

/**
 * Show/hide animation state of a view: animState 0 idle, 1 hiding, 2 showing, and the animator
 * that runs now.
 */
public final class AnimatedViewController {
    /** The animated view, which sets its visibility without restarting the animation. */
    public interface AnimatedView {
        void setVisibilityInternal(int visibility, boolean fromUser);
    }

    public final AnimatedView view;
    public int animState;
    public Animator currentAnimator;

    public AnimatedViewController(AnimatedView view) {
        this.view = view;
    }
}
