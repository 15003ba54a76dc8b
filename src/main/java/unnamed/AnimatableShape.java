package unnamed;

import java.util.List;

/** ShapeData keyframes of a path model (Lottie AnimatableShapeValue). */
public class AnimatableShape {
    public final List keyframes;

    public AnimatableShape(List keyframes) {
        this.keyframes = keyframes;
    }
}
