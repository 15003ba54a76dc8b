package unnamed;

import java.util.List;

/** Float keyframes of a model (Lottie AnimatableFloatValue). */
public class AnimatableFloat {
    public final List keyframes;

    public AnimatableFloat(List keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation createAnimation() {
        return new KeyframeAnimation(keyframes);
    }
}
