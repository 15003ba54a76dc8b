package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

/** Property keys a fill answers to; the same objects as LottieProperty, since keys compare by reference. */
public final class AnimProperty {
    public static final PointF POINT = LottieProperty.POSITION;
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;
    public static final Float BLUR_RADIUS = LottieProperty.BLUR_RADIUS;
    public static final Float SHADOW_OPACITY = LottieProperty.DROP_SHADOW_OPACITY;
    public static final Float SHADOW_DIRECTION = LottieProperty.DROP_SHADOW_DIRECTION;
    public static final Float SHADOW_DISTANCE = LottieProperty.DROP_SHADOW_DISTANCE;
    public static final Float SHADOW_RADIUS = LottieProperty.DROP_SHADOW_RADIUS;

    private AnimProperty() {
    }
}
