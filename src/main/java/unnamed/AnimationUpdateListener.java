/*
 * Copies each animation frame's value onto the delegate's icon view, so one listener class serves
 * both a fade and a uniform zoom, chosen once by the constructor's mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the animated value to the delegate's icon view: mode 0 sets alpha, any other mode sets scale.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedIconDelegate delegate;

    public AnimationUpdateListener(AnimatedIconDelegate delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        IconDelegate iconDelegate = this.delegate;
        switch (i) {
            case 0:
                // The cast requires a float animator such as ValueAnimator.ofFloat; any other
                // value type throws ClassCastException on the first frame.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                iconDelegate.iconView.setAlpha(floatValue);
                break;
            default:
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                View view = iconDelegate.iconView;
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                break;
        }
    }
}
