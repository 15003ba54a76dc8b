package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieProperty;

/** Property key of a shape's path (LottieProperty.PATH). */
public final class AnimationProperties {
    public static final Path PATH = LottieProperty.PATH;

    private AnimationProperties() {
    }
}
