package unnamed;

/** A parsed Lottie animation, as given to models and to LottieAnimationView. */
public class LottieComposition extends AnimationComposition {
}
