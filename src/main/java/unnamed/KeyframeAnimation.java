/*
 * Computes the value at a fraction of one keyframe. Float, Integer and PointF starts are blended
 * linearly toward the end, and any other type keeps its start until the fraction reaches 1.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A keyframe animation of numbers or points, interpolated linearly (Lottie KeyframeAnimation). */
public class KeyframeAnimation extends KeyframeAnimationBase {
    public KeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    protected Object valueAt(Keyframe keyframe, float progress) {
        Object start = keyframe.startValue;
        // A null end value makes the keyframe hold its start for every fraction.
        Object end = keyframe.endValue == null ? start : keyframe.endValue;
        if (start instanceof Float) {
            return MiscUtils.lerp((Float) start, (Float) end, progress);
        }
        if (start instanceof Integer) {
            return MiscUtils.lerp((Integer) start, (Integer) end, progress);
        }
        if (start instanceof PointF) {
            PointF a = (PointF) start;
            PointF b = (PointF) end;
            // Each coordinate blends on its own: from (0,0) to (10,20) at 0.5 gives (5,10).
            return new PointF(MiscUtils.lerp(a.x, b.x, progress), MiscUtils.lerp(a.y, b.y, progress));
        }
        return progress < 1f ? start : end;
    }
}
