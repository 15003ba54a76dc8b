/*
 * Animator listener whose mode picks the single event it reacts to: mode 0 marks the host
 * controller as animating on start, and mode 1 clears that on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ToggleHost host;

    public ToggleAnimatorListener(ToggleHost toggleHost, int mode) {
        super();
        this.mode = mode;
        this.host = toggleHost;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Any other mode, or an event this mode does not pick, falls through to the adapter's
        // empty default.
        switch (mode) {
            case 1:
                host.controller.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                host.controller.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
