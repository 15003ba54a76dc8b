/*
 * Animator callback that closes out one item's fade for a FadeItemAnimator. When the animation
 * ends it detaches itself and reports the holder finished. It then drops the holder from the
 * matching pending set and lets the animator dispatch its overall finish once nothing is left. The
 * constructor overload picks the kind, which selects the pending set and the alpha handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeAnimatorListener2 extends AnimatorListenerAdapter {
    // 0 tracks a remove animation, 1 an add animation.
    public final int kind;
    public final FadeItemAnimator itemAnimator;
    public final ItemViewHolder2 holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        ItemViewHolder2 itemViewHolder2 = this.holder;
        FadeItemAnimator itemAnimator = this.itemAnimator;
        ViewPropertyAnimator viewPropertyAnimator = this.animation;
        switch (i) {
            case 0:
                // Cleared first so later animations run through the same ViewPropertyAnimator do
                // not call back into this finished listener.
                viewPropertyAnimator.setListener(null);
                // The view was faded; alpha returns to 1 so it is not left transparent.
                this.view.setAlpha(1.0F);
                itemAnimator.dispatchAnimationFinished(itemViewHolder2);
                itemAnimator.removeAnimations.remove(itemViewHolder2);
                itemAnimator.dispatchFinishedWhenDone();
                break;
            default:
                viewPropertyAnimator.setListener(null);
                itemAnimator.dispatchAnimationFinished(itemViewHolder2);
                itemAnimator.addAnimations.remove(itemViewHolder2);
                itemAnimator.dispatchFinishedWhenDone();
        }
    }

    /**
     * Both kinds only null-check the item animator; nothing is dispatched at start.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.itemAnimator.getClass();
                break;
            default:
                this.itemAnimator.getClass();
        }
    }

    /**
     * Argument order animation then view selects kind 0.
     */
    public FadeAnimatorListener2(FadeItemAnimator itemAnimator, ItemViewHolder2 vh, ViewPropertyAnimator animation, View view) {
        super();
        this.kind = 0;
        this.itemAnimator = itemAnimator;
        this.holder = vh;
        this.animation = animation;
        this.view = view;
    }

    /**
     * Only kind 1 reacts, snapping a cancelled fade to full alpha; the end callback still runs the
     * bookkeeping after a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                this.view.setAlpha(1.0F);
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }

    /**
     * Argument order view then animation selects kind 1.
     */
    public FadeAnimatorListener2(FadeItemAnimator itemAnimator, ItemViewHolder2 vh, View view, ViewPropertyAnimator animation) {
        super();
        this.kind = 1;
        this.itemAnimator = itemAnimator;
        this.holder = vh;
        this.view = view;
        this.animation = animation;
    }
}
