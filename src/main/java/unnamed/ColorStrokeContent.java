/*
 * Draws a stroke whose color comes from a keyframe animation, optionally tinted by a color filter
 * supplied through a value callback. The constructor hands the color animation to the layer and
 * listens to it. draw writes the current color into the shared paint before the base class
 * strokes. addValueCallback swaps in callbacks for the color or the filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class ColorStrokeContent extends StrokeContentBase {
    public final boolean hidden;
    public ValueCallbackAnimation colorFilter;
    public final String name;
    public final ColorKeyframeAnimation colorAnimation;
    public final DrawingLayer drawable;

    public ColorStrokeContent(CompositionDrawable compositionDrawable, DrawingLayer layer, ShapeLayerContent shapeLayerContent) {
        // Cap ordinals map 0 to BUTT, 1 to ROUND and any other to SQUARE; join ordinals map 0 to
        // MITER, 1 to ROUND, 2 to BEVEL and any other to null.
        super(compositionDrawable, layer, HashUtil.ordinalOf(shapeLayerContent.lineCap) != 0 ? HashUtil.ordinalOf(shapeLayerContent.lineCap) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, HashUtil.ordinalOf(shapeLayerContent.lineJoin) != 0 ? HashUtil.ordinalOf(shapeLayerContent.lineJoin) != 1 ? HashUtil.ordinalOf(shapeLayerContent.lineJoin) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, shapeLayerContent.miterLimit, shapeLayerContent.end, shapeLayerContent.stroke, shapeLayerContent.shapes, shapeLayerContent.fill);
        this.drawable = layer;
        this.name = shapeLayerContent.name;
        this.hidden = shapeLayerContent.hidden;
        // The start property supplies the color keyframes; the cast requires it to create a
        // ColorKeyframeAnimation.
        KeyframeAnimation animation = shapeLayerContent.start.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke draws nothing, not even the base class stroke.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation animation = this.colorAnimation;
        int color = animation.getIntValue(animation.keyframes.getCurrentKeyframe(), animation.getProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation filterAnimation = this.colorFilter;
        if (filterAnimation != null) {
            // Without a callback, setColorFilter is not called here, so the paint keeps whatever
            // filter it already has.
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TypedDelegate delegate, Object obj) {
        super.addValueCallback(delegate, obj);
        PointF pointF = PropertyKeys.DEFAULT_POINT;
        // The color key is the boxed 2, compared by reference; autoboxed small Integers share one
        // cached instance, so a caller passing 2 matches.
        Integer propertyKey = 2;
        ColorKeyframeAnimation animation = this.colorAnimation;
        if (obj == propertyKey) {
            animation.setValueCallback(delegate);
            return;
        }
        if (obj == PropertyKeys.COLOR_FILTER) {
            ValueCallbackAnimation filterAnimation = this.colorFilter;
            DrawingLayer layer = this.drawable;
            // The old filter animation is detached from the layer first, so only the newest
            // callback stays attached.
            if (filterAnimation != null) {
                layer.removeAnimation(filterAnimation);
            }
            ValueCallbackAnimation newFilterAnimation = new ValueCallbackAnimation(delegate, null);
            this.colorFilter = newFilterAnimation;
            newFilterAnimation.addUpdateListener(this);
            layer.addAnimation(newFilterAnimation);
        }
    }
}
