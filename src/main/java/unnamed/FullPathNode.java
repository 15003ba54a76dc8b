/*
 * Holds the paint state of one vector path; copy has copyInto fill a new node, then carries over
 * each fill, stroke and trim field this class adds.
 */
package unnamed;

import android.graphics.Paint;

/** A filled and/or stroked path with its colors, alphas, stroke style and trim window. */
public final class FullPathNode extends PathNode {
    public ComplexColor fillColor = new ComplexColor(null, 0);
    public ComplexColor strokeColor = new ComplexColor(null, 0);
    public float fillAlpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float strokeWidth = 0.0f;
    public float strokeMiterLimit = 4.0f;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;

    @Override
    public PathNode copy() {
        FullPathNode copy = copyInto(new FullPathNode());
        // The color objects are shared with the copy, not duplicated; the remaining fields are
        // primitives or enum constants.
        copy.fillColor = fillColor;
        copy.strokeColor = strokeColor;
        copy.fillAlpha = fillAlpha;
        copy.strokeAlpha = strokeAlpha;
        copy.strokeWidth = strokeWidth;
        copy.strokeMiterLimit = strokeMiterLimit;
        copy.strokeLineCap = strokeLineCap;
        copy.strokeLineJoin = strokeLineJoin;
        copy.trimPathStart = trimPathStart;
        copy.trimPathEnd = trimPathEnd;
        copy.trimPathOffset = trimPathOffset;
        return copy;
    }
}
