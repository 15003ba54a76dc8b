package unnamed;

import java.util.List;

/** Integer keyframes of a model: a colour, or an opacity in percent (Lottie AnimatableColorValue/IntegerValue). */
public class AnimatedValue {
    public final List keyframes;
    public final boolean color;

    public AnimatedValue(List keyframes, boolean color) {
        this.keyframes = keyframes;
        this.color = color;
    }

    public KeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(keyframes, color);
    }
}
