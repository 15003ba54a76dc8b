/*
 * Draws a rounded-rectangle border whose stroke carries a vertical gradient: four configured
 * colors are composited over a color picked from strokeColors for the current drawable state. The
 * gradient shader is rebuilt lazily in draw only while pathDirty is set, which a bounds change or
 * a changed state color sets. The stroke and padding apply only when the ShapeModel reports a
 * round rect for the bounds; getOutline falls back to a path from the ShapePathProvider for other
 * shapes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShapeBorderDrawable extends Drawable {


    public final ShapePathProvider shapePathProvider = ShapePathProviderHolder.INSTANCE;

    public ShapeBorderDrawable(ShapeModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = strokeColors;
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (pathDirty) {
            copyBounds(bounds);
            // The stroke width as a fraction of the height places the gradient stops: with
            // strokeWidth 4 and height 100 the stops are 0, 0.04, 0.5, 0.5, 0.96 and 1, so the top
            // and bottom color pairs each span one stroke width and the two colors at 0.5 switch
            // without a blend.
            float strokeWidthRatio = strokeWidth / bounds.height();
            // The middle stops use copies of the two middle colors passed through
            // ColorUtils.withAlpha with 0.
            int compositeColor3 = ColorUtils.withAlpha(upperMidColor, 0);
            int compositeColor4 = ColorUtils.withAlpha(lowerMidColor, 0);
            int afterColorWONulls = ColorUtils.compositeColors(
                    topColor,
                    currentColor
            );
            int afterColorWONulls2 = ColorUtils.compositeColors(
                    upperMidColor,
                    currentColor
            );
            int afterColorWONulls3 = ColorUtils.compositeColors(
                    compositeColor3,
                    currentColor
            );
            int afterColorWONulls4 = ColorUtils.compositeColors(
                    compositeColor4,
                    currentColor
            );
            int afterColorWONulls5 = ColorUtils.compositeColors(
                    lowerMidColor,
                    currentColor
            );
            int afterColorWONulls6 = ColorUtils.compositeColors(
                    bottomColor,
                    currentColor
            );
            float[] fArr = new float[]{0.0f, strokeWidthRatio, 0.5f, 0.5f, 1.0f - strokeWidthRatio, 1.0f};
            strokePaint.setShader(new LinearGradient(0.0f, (float) bounds.top, 0.0f, (float) bounds.bottom, new int[]{afterColorWONulls, afterColorWONulls2, afterColorWONulls3, afterColorWONulls4, afterColorWONulls5, afterColorWONulls6}, fArr, Shader.TileMode.CLAMP));
            this.pathDirty = false;
        }
        // Half the paint's stroke width, because a stroke straddles its path; insetting by it
        // keeps the whole line inside the bounds.
        float strokeWidth = strokePaint.getStrokeWidth() / 2.0f;
        copyBounds(bounds);
        boundsF.set(bounds);
        CornerSizing topLeftCornerSize = this.shapeAppearance.topLeftCorner;
        this.tmpBounds.set(getBounds());
        // The corner radius is capped at half the width: a 30 px top-left corner on a 40 px wide
        // drawable draws with radius 20.
        float min = Math.min(topLeftCornerSize.sizeFor(this.tmpBounds), this.boundsF.width() / 2.0f);
        ShapeModel shapeAppearance = this.shapeAppearance;
        RectF tmpBounds = this.tmpBounds;
        tmpBounds.set(getBounds());
        // Only the top-left corner size is used, and nothing is drawn for shapes that are not
        // round rects.
        if (shapeAppearance.isRoundRect(tmpBounds)) {
            boundsF.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(boundsF, min, min, strokePaint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        if (strokeWidth > 0.0f) {
            // Returns PixelFormat.TRANSLUCENT when a stroke width is set and
            // PixelFormat.TRANSPARENT otherwise; it reads the strokeWidth field, not the paint's
            // width.
            return -3;
        }
        return -2;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Only marks the shader stale; it is rebuilt on the next draw because the gradient spans
        // bounds.top to bounds.bottom.
        this.pathDirty = true;
    }

    @Override
    public final ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        ColorStateList colorStateList = this.strokeColors;
        if (colorStateList != null) {
            int i = this.currentColor;
            // The current color serves as the fallback, so a state set with no match keeps it and
            // marks nothing stale.
            int colorForState = colorStateList.getColorForState(iArr, i);
            if (colorForState != i) {
                this.pathDirty = true;
                this.currentColor = colorForState;
            }
        }
        if (this.pathDirty) {
            invalidateSelf();
        }
        // The result is also true when an earlier bounds change is still waiting for a draw.
        return this.pathDirty;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        ShapeModel shapeAppearance = this.shapeAppearance;
        RectF tmpBounds = this.tmpBounds;
        tmpBounds.set(getBounds());
        if (shapeAppearance.isRoundRect(tmpBounds)) {
            int round = Math.round(this.strokeWidth);
            rect.set(round, round, round, round);
        }
        return true;
    }

    @Override
    public final void getOutline(Outline outline) {
        ShapeModel shapeAppearance = this.shapeAppearance;
        RectF tmpBounds = this.tmpBounds;
        tmpBounds.set(getBounds());
        if (shapeAppearance.isRoundRect(tmpBounds)) {
            CornerSizing tl = this.shapeAppearance.topLeftCorner;
            tmpBounds.set(getBounds());
            outline.setRoundRect(getBounds(), tl.sizeFor(tmpBounds));
            return;
        }
        copyBounds(bounds);
        boundsF.set(bounds);
        // Non-round shapes get their outline from a path the ShapePathProvider computes from the
        // shape and the bounds.
        shapePathProvider.computePath(this.shapeAppearance, 1.0f, this.boundsF, null, this.path);
        CallbackRegistry.setOutlineToPath(outline, path);
    }

    /**
     * Created with this drawable and returned by getConstantState.
     */
    public final BorderConstantState constantState = new BorderConstantState(this);
    public final Path path = new Path();
    /**
     * Starts true so the first draw builds the shader.
     */
    public boolean pathDirty = true;
    public ShapeModel shapeAppearance;

    public final Rect bounds = new Rect();
    public final RectF boundsF = new RectF();
    public final RectF tmpBounds = new RectF();
    public final Paint strokePaint;
    /**
     * Without a state list, currentColor is never changed by state and keeps whatever was
     * assigned.
     */
    public ColorStateList strokeColors;
    /**
     * Read for the gradient stops, getPadding and getOpacity; the drawn width comes from
     * strokePaint.
     */
    public float strokeWidth;
    public int currentColor;
    public int topColor;
    public int upperMidColor;
    public int lowerMidColor;
    public int bottomColor;

}
