package unnamed;

import java.util.List;

/** Float keyframes of a stroke model: width and dash values. */
public class AnimatedFloat extends AnimatableFloat {
    public AnimatedFloat(List keyframes) {
        super(keyframes);
    }
}
