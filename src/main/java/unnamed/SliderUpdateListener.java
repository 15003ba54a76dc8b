/*
 * On each animator frame, copies the animated Integer into the slider's thumbOffset and asks for a
 * new layout, so the thumb is placed at that offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.belnotia.audio.view.BvSegmentedMoodSlider;

/** Animator updates by kind. 0: moves the mood slider's thumb to the animated offset. */
public final class SliderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SliderUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 0) {
            throw new IllegalStateException("SliderUpdateListener kind " + kind + " has no caller yet");
        }
        BvSegmentedMoodSlider slider = (BvSegmentedMoodSlider) target;
        // The animator must produce Integer values; any other type fails this cast.
        slider.thumbOffset = (Integer) animation.getAnimatedValue();
        slider.requestLayout();
    }
}
