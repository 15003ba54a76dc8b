/*
 * Listens to an animator in one of two modes, chosen by which public constructor is used. In mode
 * 0 it swaps visibility between an anchor view and a target view around a fade. In mode 1 it
 * records running state on an AnimatedViewController and notifies an optional listener at the end.
 * Anchor and target are stored as Object and cast according to mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener s dvoma režimami: 0 prepína viditeľnosť dvoch view,
 * 1 sleduje stav animácie v {@link AnimatedViewController}.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    /**
     * In mode 0, true acts at start by showing the anchor and hiding the target at alpha 0. False
     * acts at end by hiding the anchor and showing the target at full alpha.
     */
    public final boolean state;
    public final Object anchor;
    public final Object target;
private FadeAnimatorListener(int mode, Object anchor, Object target, boolean state) {
        this.mode = mode;
        this.anchor = anchor;
        this.target = target;
        this.state = state;
    }

    public FadeAnimatorListener(boolean state, View anchor, View target) { this(0, anchor, target, state); }

    public FadeAnimatorListener(AnimatedViewController owner, boolean state, VisibilityListener listener) { this(1, owner, listener, state); }

    @Override
    public final void onAnimationStart(Animator animator) {
        Object anchor = this.anchor;
        Object target = this.target;
        if (mode == 0) {
            View targetView = (View) target;
            if (state) {
                ((View) anchor).setVisibility(View.VISIBLE);
                targetView.setAlpha(0f);
                targetView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        AnimatedViewController owner = (AnimatedViewController) anchor;
        owner.view.setVisibilityInternal(0, state);
        // animState is 2 and currentAnimator is set only while this animation runs; both reset
        // when it ends.
        owner.animState = 2;
        owner.currentAnimator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object anchor = this.anchor;
        Object target = this.target;
        if (mode == 0) {
            View targetView = (View) target;
            if (!state) {
                ((View) anchor).setVisibility(View.INVISIBLE);
                targetView.setAlpha(1f);
                targetView.setVisibility(View.VISIBLE);
            }
            return;
        }
        AnimatedViewController owner = (AnimatedViewController) anchor;
        owner.animState = 0;
        owner.currentAnimator = null;
        VisibilityListener listener = (VisibilityListener) target;
        // The listener may be null; when present, its callback must be a ShowHideCallback.
        if (listener != null) ((ShowHideCallback) listener.callback).onShown();
    }
}
