/*
 * Keeps a view's rendering consistent through a fade animation. It promotes the view to a hardware
 * layer for the run and restores full transition alpha when the run ends or is cancelled. It also
 * records or clears a paused alpha in a view tag when notified through onCancel and onFinish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belnotia.audiobook.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements ImageListener {
    /**
     * Set only when onAnimationStart itself switched the layer type, so the end handler reverts
     * only a change it made.
     */
    public boolean layerChanged = false;
    public final View target;

    public FadeTransitionListener(View view) {
        this.target = view;
    }

    // Stores the alpha to restore, 0 for views that are not visible.
    @Override
    public final void onCancel() {
        View view = this.target;
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewAlpha.impl.getTransitionAlpha(view) : 0.0F));
    }

    @Override
    public final void onFail(ImageEvent transition) {
    }

    @Override
    public final void onFinish() {
        this.target.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onProgress(ImageEvent transition) {
    }

    @Override
    public final void onSuccess(ImageEvent transition) {
    }

    @Override
    public final void onEvent(ImageEvent transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlpha.impl.setTransitionAlpha(this.target, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.target;
        // A layer is added only for views with overlapping rendering and no existing layer (type
        // 0); 2 is LAYER_TYPE_HARDWARE and 0 is LAYER_TYPE_NONE.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (this.layerChanged) {
            this.target.setLayerType(0, null);
        }
        // When z is true, the method returns after restoring the layer and leaves alpha unchanged;
        // otherwise alpha goes back to 1.
        if (z) {
            return;
        }
        View view = this.target;
        GuideState guideState = ViewAlpha.impl;
        guideState.setTransitionAlpha(view, 1.0f);
        guideState.getClass();
    }
}
