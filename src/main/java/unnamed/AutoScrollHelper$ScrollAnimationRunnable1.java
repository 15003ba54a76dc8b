/*
 * Applies each animated value of a ValueAnimator as the layout height of a home card. Only kind 3
 * is handled, and any other kind throws on its first update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Animator updates by kind. 3: a home card takes the animated height while it opens or closes. */
public final class AutoScrollHelper$ScrollAnimationRunnable1 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AutoScrollHelper$ScrollAnimationRunnable1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 3) {
            throw new IllegalStateException("AutoScrollHelper$ScrollAnimationRunnable1 kind " + kind + " has no caller yet");
        }
        View card = ((CardViewHolder) target).binding.root;
        ViewGroup.LayoutParams params = card.getLayoutParams();
        // The animator must give Integer values. Frames of 120 then 180 set the card's height to
        // those values in turn.
        params.height = (Integer) animation.getAnimatedValue();
        // Setting the params back is what makes the new height take effect.
        card.setLayoutParams(params);
    }
}
