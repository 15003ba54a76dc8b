/*
 * Strokes, as one path, the path contents that come after it in a group. The constructor turns the
 * animatable opacity, width and dash values into keyframe animations, registers them on the layer,
 * and listens to each one. setContents gathers trim items from the earlier contents and path
 * sources from the later ones. Any animation or trim change calls onUpdate, which invalidates the
 * drawable, and each draw then rebuilds alpha, width, dashes and the combined path from the
 * current values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the paths after it in its group (Lottie BaseStrokeContent): opacity in percent, width
 * and dashes scaled by the matrix, and the trim paths before it that trim shapes together.
 */
public abstract class StrokeContentBase implements Content, ContentNode, UpdateListener {
    /**
     * Style, cap, join and miter are set once in the constructor, while alpha, stroke width and
     * path effect are rewritten on every draw.
     */
    public final Paint paint = new LayerPaint(1, 0);
    private final CompositionDrawable drawable;
    private final KeyframeAnimation opacity;
    private final KeyframeAnimation width;
    private final ArrayList<KeyframeAnimation> dashPattern = new ArrayList<>();
    private final KeyframeAnimation dashOffset;
    private final ArrayList<PathSource> paths = new ArrayList<>();
    private final TrimPathGroup trims = new TrimPathGroup();
    /**
     * This scratch path is reset and refilled on every draw, so no geometry is kept from one frame
     * to the next.
     */
    private final Path path = new Path();

    public StrokeContentBase(CompositionDrawable drawable, DrawingLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, AnimatedValue opacity, AnimatedFloat width, ArrayList dashPattern, AnimatedFloat dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        this.opacity = opacity.createAnimation();
        this.width = width.createAnimation();
        this.dashOffset = dashOffset == null ? null : dashOffset.createAnimation();
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashPattern.add(((AnimatableFloat) dashPattern.get(i)).createAnimation());
        }
        // Every animation is registered with the layer and also reports to this object; dashOffset
        // is added only when one was given.
        ArrayList<KeyframeAnimation> all = new ArrayList<>(this.dashPattern);
        all.add(this.opacity);
        all.add(this.width);
        if (this.dashOffset != null) {
            all.add(this.dashOffset);
        }
        for (int i = 0; i < all.size(); i++) {
            layer.addAnimation(all.get(i));
            all.get(i).addUpdateListener(this);
        }
    }

    public abstract String getName();

    public void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Object content = contentsBefore.get(i);
            // Trim items whose type is 1 are not collected; every other trim item joins trims and
            // notifies this object when it changes.
            if (content instanceof TrimPathItem && ((TrimPathItem) content).type != 1) {
                trims.items.add((TrimPathItem) content);
                ((TrimPathItem) content).addListener(this);
            }
        }
        for (int i = 0; i < contentsAfter.size(); i++) {
            Object content = contentsAfter.get(i);
            // Only later contents that supply a path are stroked, and their order in contentsAfter
            // is the order in which they are added to the combined path.
            if (content instanceof PathSource) {
                paths.add((PathSource) content);
            }
        }
    }

    @Override
    public void onUpdate() {
        drawable.invalidateSelf();
    }

    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        int percent = ((Number) opacity.getValue()).intValue();
        // Multiplies layer alpha (0 to 255) by the opacity percent: alpha 255 with opacity 50
        // gives 255/255*50/100*255 = 127.5, which is truncated to 127 and then clamped to 0 to
        // 255.
        int value = (int) (alpha / 255f * percent / 100f * 255f);
        paint.setAlpha(Math.max(0, Math.min(255, value)));
        // Width is multiplied by the matrix scale, so a width of 4 at scale 2 strokes 8 pixels
        // wide.
        float scale = Utils.getScale(matrix);
        paint.setStrokeWidth(((Number) width.getValue()).floatValue() * scale);
        // With a zero or negative width there is nothing to draw, so the dash setup and the path
        // building are skipped.
        if (paint.getStrokeWidth() <= 0f) {
            return;
        }
        applyDashPattern(scale);
        path.reset();
        for (int i = 0; i < paths.size(); i++) {
            // Each source path is transformed by matrix as it is added, so trimming and stroking
            // work in canvas coordinates.
            path.addPath(paths.get(i).getPath(), matrix);
        }
        // Trimming runs on the combined, transformed path, just before it is drawn.
        trims.apply(path);
        canvas.drawPath(path, paint);
    }

    private void applyDashPattern(float scale) {
        // With no dash pattern, the paint's path effect is left as it was.
        if (dashPattern.isEmpty()) {
            return;
        }
        float[] values = new float[dashPattern.size()];
        for (int i = 0; i < values.length; i++) {
            float v = ((Number) dashPattern.get(i).getValue()).floatValue();
            // A zero-length dash or gap is not drawn by Skia; keep a tiny positive length.
            values[i] = Math.max(v, 0.1f) * scale;
        }
        float offset = dashOffset == null ? 0f : ((Number) dashOffset.getValue()).floatValue() * scale;
        // DashPathEffect needs at least two intervals, so a pattern with a single value clears the
        // effect instead.
        paint.setPathEffect(values.length >= 2 ? new DashPathEffect(values, offset) : null);
    }

    /** Opacity and stroke width take value callbacks here; subclasses handle colour. */
    public void addValueCallback(TypedDelegate callback, Object property) {
        if (property == PropertyKeys.OPACITY) {
            opacity.setValueCallback(callback);
        } else if (property == PropertyKeys.STROKE_WIDTH) {
            width.setValueCallback(callback);
        }
    }
}
