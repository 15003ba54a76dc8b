/*
 * Interpolates a keyframe's start and end shapes at the given progress, passes the result through
 * the modifiers, and writes it into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Animates ShapeData keyframes into a Path, after the shape modifiers (Lottie ShapeKeyframeAnimation). */
public class ShapeAnimation extends KeyframeAnimationBase {
    public List modifiers;
    private final ShapeData tempShape = new ShapeData();
    private final Path tempPath = new Path();

    public ShapeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    protected Object valueAt(Keyframe keyframe, float progress) {
        ShapeData start = (ShapeData) keyframe.startValue;
        // A keyframe with no end shape holds its start shape at every progress.
        ShapeData end = keyframe.endValue == null ? start : (ShapeData) keyframe.endValue;
        tempShape.interpolateBetween(start, end, progress);
        ShapeData shape = tempShape;
        if (modifiers != null) {
            // Modifiers run from last to first, each one taking the previous one's output.
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                shape = ((PathModifierItem) modifiers.get(i)).modifyShape(shape);
            }
        }
        MiscUtils.getPathFromData(shape, tempPath);
        // The same Path object is returned and refilled on every call, so a caller must not keep
        // it across calls.
        return tempPath;
    }
}
