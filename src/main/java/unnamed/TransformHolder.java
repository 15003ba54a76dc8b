/*
 * Builds the drawing matrix of a group's animated transform from the current values of up to four
 * keyframe animations, and skips any that is null. toMatrix reuses one Matrix, so each call
 * overwrites the result that the previous call returned.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * A group's animated transform (Lottie TransformKeyframeAnimation): position, rotation in
 * degrees, scale in percent and anchor point; any may be null.
 */
public class TransformHolder {
    public final KeyframeAnimation anchor;
    public final KeyframeAnimation position;
    public final KeyframeAnimation scale;
    public final KeyframeAnimation rotation;
    private final Matrix matrix = new Matrix();

    public TransformHolder(KeyframeAnimation anchor, KeyframeAnimation position, KeyframeAnimation scale,
            KeyframeAnimation rotation) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
    }

    /**
     * The pre-calls compose so that a point is first shifted by minus the anchor, then scaled,
     * rotated and finally moved by position. For example, with anchor (10,10), scale (200,200) and
     * position (0,0), the point (20,10) becomes (10,0), then (20,0).
     */
    public Matrix toMatrix() {
        matrix.reset();
        if (position != null) {
            PointF p = (PointF) position.getValue();
            matrix.preTranslate(p.x, p.y);
        }
        if (rotation != null) {
            matrix.preRotate(((Number) rotation.getValue()).floatValue());
        }
        if (scale != null) {
            PointF s = (PointF) scale.getValue();
            // Scale values are percents, so 200 becomes a factor of 2.
            matrix.preScale(s.x / 100f, s.y / 100f);
        }
        if (anchor != null) {
            PointF a = (PointF) anchor.getValue();
            matrix.preTranslate(-a.x, -a.y);
        }
        return matrix;
    }
}
