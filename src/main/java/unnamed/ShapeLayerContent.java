/*
 * Description of a stroked shape layer, holding its name, a fill value, the list of shapes, start
 * and end values, a stroke value, the line cap, the line join, a miter limit and a hidden flag.
 * All of these are fixed at construction. When asked through the ChainFactory interface, it builds
 * a ColorStrokeContent for a drawable and a layer.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeLayerContent implements ChainFactory {
    public final String name;
    public final AnimatedFloat fill;
    public final ArrayList shapes;
    public final AnimatedValue start;
    public final AnimatedValue end;
    public final AnimatedFloat stroke;
    public final int lineCap;
    public final int lineJoin;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeLayerContent(String str, AnimatedFloat colorKeyframeAnimation, ArrayList arrayList, AnimatedValue startValue, AnimatedValue endValue, AnimatedFloat stroke, int i, int i2, float f, boolean z) {
        this.name = str;
        this.fill = colorKeyframeAnimation;
        this.shapes = arrayList;
        this.start = startValue;
        this.end = endValue;
        this.stroke = stroke;
        this.lineCap = i;
        this.lineJoin = i2;
        this.miterLimit = f;
        this.hidden = z;
    }

    @Override
    public final Content create(CompositionDrawable lottieDrawable, LottieComposition lottieComposition, DrawingLayer layer) {
        // Passes this whole description to the new content, together with the drawable and the
        // layer. The composition argument is not used here.
        return new ColorStrokeContent(lottieDrawable, layer, this);
    }
}
