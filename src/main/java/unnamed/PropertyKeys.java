package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

/** Property keys a stroke answers to (LottieProperty objects). */
public final class PropertyKeys {
    public static final PointF DEFAULT_POINT = LottieProperty.POSITION;
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;
    public static final Float STROKE_WIDTH = LottieProperty.STROKE_WIDTH;
    public static final Integer OPACITY = LottieProperty.OPACITY;

    private PropertyKeys() {
    }
}
