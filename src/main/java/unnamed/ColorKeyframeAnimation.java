package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** The colour animation a stroke or fill model creates. */
public class ColorKeyframeAnimation extends ColorAnimation {
    public ColorKeyframeAnimation(List keyframes, boolean color) {
        super(keyframes, color);
    }

    public int getIntValue(Keyframe keyframe, float progress) {
        return colorAt(keyframe, progress);
    }
}
