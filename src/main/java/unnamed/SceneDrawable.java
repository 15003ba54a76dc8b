package unnamed;

import com.airbnb.lottie.LottieDrawable;

/** The drawable that contents invalidate when their values change. */
public class SceneDrawable extends LottieDrawable {
}
