package unnamed;

/** A parsed Lottie animation, as kept in the composition cache. */
public class AnimationComposition extends com.airbnb.lottie.LottieComposition {
}
