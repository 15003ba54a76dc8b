/*
 * Draws a filled shape. The path parts gathered in setContents are merged into one Path under the
 * draw matrix and painted with a color and opacity taken from keyframe animations, plus an
 * optional blur, shadow and color filter. Every animation created here is registered with the
 * layer and observed by this object, so any value change calls invalidateSelf on the scene
 * drawable. addValueCallback lets callers override single animated properties by key. draw and
 * getBounds both reset and refill the same Path object, so each call overwrites what the other
 * built.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements DrawingPart, AnimationObserver, KeyPathTarget {
    public final Path path = new Path();
    public final LayerPaint paint = new LayerPaint(1, 0);
    public final ArrayList pathContents = new ArrayList();
    public final String name;
    /**
     * When true, draw paints nothing. The value comes from the fill's alphaEnabled flag.
     */
    public final boolean hidden;
    /**
     * Animated fill color that draw samples. It is null when the fill has no color.
     */
    public final ColorAnimation widthState;
    /**
     * Animated opacity that draw treats as a percentage. It is null when the fill has no color.
     */
    public final ColorAnimation opacityState;
    public final LayerBase lottieDrawable;
    public final SceneDrawable invalidator;
    /**
     * Shadow helper, created only when the layer has a shadow effect.
     */
    public ShadowEffect dashState;
    public CallbackAnimation colorFilterState;
    public KeyframeAnimation blurState;
    /**
     * Radius applied on the previous draw. It lets draw keep the current mask filter when the
     * radius has not changed.
     */
    public float blurRadius;

    public ShapeContent(SceneDrawable invalidator, LayerBase lottieDrawable, ShapeFill shapeFill) {
        this.lottieDrawable = lottieDrawable;
        this.name = shapeFill.name;
        this.hidden = shapeFill.alphaEnabled;
        this.invalidator = invalidator;
        // Blur and shadow come from the layer rather than the fill, so they are set up even when
        // the fill has no color.
        if (lottieDrawable.blurEffect() != null) {
            this.blurState = ((AnimatableFloat) lottieDrawable.blurEffect().value).createAnimation();
            this.blurState.addObserver(this);
            lottieDrawable.addAnimation(this.blurState);
        }
        if (lottieDrawable.shadowEffect() != null) {
            this.dashState = new ShadowEffect(this, lottieDrawable, lottieDrawable.shadowEffect());
        }
        if (shapeFill.color == null) {
            this.widthState = null;
            this.opacityState = null;
        } else {
            // The fill type is applied only when a color exists; otherwise the path keeps its
            // default fill type.
            this.path.setFillType(shapeFill.fillType);
            KeyframeAnimation widthAnim = shapeFill.color.createAnimation();
            this.widthState = (ColorAnimation) widthAnim;
            widthAnim.addObserver(this);
            lottieDrawable.addAnimation(widthAnim);
            KeyframeAnimation opacityAnim = shapeFill.opacity.createAnimation();
            this.opacityState = (ColorAnimation) opacityAnim;
            opacityAnim.addObserver(this);
            lottieDrawable.addAnimation(opacityAnim);
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsAfter is scanned, and only PathSource entries are kept. Each call appends
        // to pathContents instead of replacing it.
        int i = 0;
        while (i < contentsAfter.size()) {
            ContentPart content = (ContentPart) contentsAfter.get(i);
            if (content instanceof PathSource) {
                this.pathContents.add((PathSource) content);
            }
            ++i;
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.widthState;
        // The color is sampled at the current keyframe and its interpolated progress, not through
        // getValue.
        int color = colorAnimation.colorAt(colorAnimation.keyframes.current(), colorAnimation.interpolatedProgress());
        float alphaFraction = alpha / 255.0F;
        // The opacity percentage is scaled by the incoming alpha. For example, opacity 50 with
        // alpha 255 gives 50 × 1.0 / 100 × 255 = 127.5, which truncates to 127.
        int opacity = (int) (((Integer) this.opacityState.getValue()).intValue() * alphaFraction / 100.0F * 255.0F);
        PointF origin = MiscUtil.ORIGIN;
        // Keeps the RGB bits of the color and replaces its alpha byte with the opacity, clamped to
        // the range 0 to 255.
        this.paint.setColor(color & 0xffffff | Math.max(0, Math.min(255, opacity)) << 24);
        CallbackAnimation colorFilter = this.colorFilterState;
        if (colorFilter != null) {
            this.paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        if (this.blurState != null) {
            float radius = (Float) this.blurState.getValue();
            // A zero radius clears any mask filter. A changed nonzero radius reuses the layer's
            // cached filter if that filter was built for the same radius; otherwise a new filter
            // is built at half the radius and cached on the layer.
            if (radius == 0.0F) {
                this.paint.setMaskFilter(null);
            } else if (radius != this.blurRadius) {
                LayerBase layer = this.lottieDrawable;
                BlurMaskFilter filter;
                if (layer.blurMaskFilterRadius == radius) {
                    filter = layer.blurMaskFilter;
                } else {
                    filter = new BlurMaskFilter(radius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilter = filter;
                    layer.blurMaskFilterRadius = radius;
                }
                this.paint.setMaskFilter(filter);
            }
            this.blurRadius = radius;
        }
        ShadowEffect shadow = this.dashState;
        if (shadow != null) {
            IndexedThreadLocal local = DrawUtils.sharedLocal;
            // Shadow alpha uses the unclamped fill opacity, which already includes alphaFraction,
            // and multiplies it by alphaFraction again. For example, alpha 128 at 100% opacity
            // gives a fill alpha near 127 and a shadow alpha near 63.
            shadow.applyTo(this.paint, matrix, (int) (alphaFraction * opacity / 255.0F * 255.0F));
        }

        this.path.reset();
        // Each part is transformed by the matrix as it is appended, so the path is drawn without
        // any further transform.
        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathSource) this.pathContents.get(i)).getPath(), matrix);
        }

        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void getBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathSource) this.pathContents.get(i)).getPath(), matrix);
        }

        this.path.computeBounds(bounds, false);
        // The computed bounds are widened by 1 on every side around the transformed path.
        bounds.set(bounds.left - 1.0F, bounds.top - 1.0F, bounds.right + 1.0F, bounds.bottom + 1.0F);
    }

    @Override
    public void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath) {
        MiscUtil.resolvePath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void addValueCallback(TypedDelegate callback, Object property) {
        PointF point = AnimProperty.POINT;
        // Keys are compared by reference. Integer.valueOf returns cached instances for small
        // values, so the boxed 1 and 4 match with ==. Key 1 overrides the fill color and key 4
        // overrides the opacity.
        if (property == Integer.valueOf(1)) {
            this.widthState.setValueCallback(callback);
            return;
        }
        if (property == Integer.valueOf(4)) {
            this.opacityState.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilterKey = AnimProperty.COLOR_FILTER;
        LayerBase layer = this.lottieDrawable;
        if (property == colorFilterKey) {
            // Any earlier color-filter animation is removed from the layer before its replacement
            // is added, so the old callback stops driving updates.
            CallbackAnimation current = this.colorFilterState;
            if (current != null) {
                layer.removeAnimation(current);
            }
            this.colorFilterState = new CallbackAnimation(callback, null);
            this.colorFilterState.addObserver(this);
            layer.addAnimation(this.colorFilterState);
            return;
        }
        if (property == AnimProperty.BLUR_RADIUS) {
            // An existing blur animation only swaps in the new callback. Otherwise a
            // callback-driven animation is created, observed and registered, which lets blur work
            // on a layer that had no blur effect.
            KeyframeAnimation blur = this.blurState;
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            this.blurState = new CallbackAnimation(callback, null);
            this.blurState.addObserver(this);
            layer.addAnimation(this.blurState);
            return;
        }
        Integer shadowColorKey = 5;
        ShadowEffect shadow = this.dashState;
        // Shadow keys take effect only when a shadow helper exists. Otherwise these callbacks,
        // like any unmatched key, are ignored.
        if (property == shadowColorKey && shadow != null) {
            shadow.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == AnimProperty.SHADOW_OPACITY && shadow != null) {
            shadow.setOpacityCallback(callback);
            return;
        }
        if (property == AnimProperty.SHADOW_DIRECTION && shadow != null) {
            shadow.directionAnimation.setValueCallback(callback);
            return;
        }
        if (property == AnimProperty.SHADOW_DISTANCE && shadow != null) {
            shadow.distanceAnimation.setValueCallback(callback);
            return;
        }
        if (property == AnimProperty.SHADOW_RADIUS && shadow != null) {
            shadow.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public void onValueChanged() {
        // A change in any observed animation requests a redraw through the scene drawable.
        this.invalidator.invalidateSelf();
    }
}
