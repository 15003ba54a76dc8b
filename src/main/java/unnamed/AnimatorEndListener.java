package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose end action is chosen by kind. Kind 3 (the Bible popup menu's dismiss)
 * runs the given task once the exit animation ends or is cancelled.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 3:
                ((Listener) target).invoke();
                return;
            default:
                throw new IllegalStateException("AnimatorEndListener kind " + kind);
        }
    }
}
