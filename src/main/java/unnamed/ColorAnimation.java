package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An integer keyframe animation; colours blend in linear light, other integers linearly. */
public class ColorAnimation extends KeyframeAnimation {
    public final boolean color;

    public ColorAnimation(List keyframes, boolean color) {
        super(keyframes);
        this.color = color;
    }

    /** The colour at this keyframe and progress, or the value callback's colour when it gives one. */
    public int colorAt(Keyframe keyframe, float progress) {
        Object fromCallback = callbackValue(keyframe, progress);
        if (fromCallback != null) {
            return (Integer) fromCallback;
        }
        if (keyframe == null || keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = (Integer) keyframe.startValue;
        int end = keyframe.endValue == null ? start : (Integer) keyframe.endValue;
        return GammaEvaluator.evaluate(MiscUtils.clamp(progress, 0f, 1f), start, end);
    }

    @Override
    protected Object valueAt(Keyframe keyframe, float progress) {
        return color ? (Object) colorAt(keyframe, progress) : super.valueAt(keyframe, progress);
    }
}
