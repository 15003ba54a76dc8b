package unnamed;

import android.graphics.BlurMaskFilter;

import java.util.ArrayList;

/**
 * A layer's animation host (Lottie BaseLayer): its contents register their keyframe animations
 * here, and the layer's progress drives them. It also holds the layer's blur and drop-shadow
 * effects and caches the blur mask filter its fills share.
 */
public class LayerBase {
    public final ArrayList<KeyframeAnimationBase> animations = new ArrayList<>();
    public Effect blur;
    public Effect shadow;
    public BlurMaskFilter blurMaskFilter;
    public float blurMaskFilterRadius;

    public void addAnimation(KeyframeAnimationBase animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimationBase animation) {
        animations.remove(animation);
    }

    public Effect blurEffect() {
        return blur;
    }

    public Effect shadowEffect() {
        return shadow;
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    /** A layer effect: blur keeps its blurriness in value; a drop shadow uses the other fields. */
    public static final class Effect {
        public final Object value;
        public final AnimatedValue color;
        public final AnimatableFloat opacity;
        public final AnimatableFloat direction;
        public final AnimatableFloat distance;
        public final AnimatableFloat radius;

        public Effect(Object value, AnimatedValue color, AnimatableFloat opacity, AnimatableFloat direction,
                AnimatableFloat distance, AnimatableFloat radius) {
            this.value = value;
            this.color = color;
            this.opacity = opacity;
            this.direction = direction;
            this.distance = distance;
            this.radius = radius;
        }
    }
}
