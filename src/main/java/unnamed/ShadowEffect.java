/*
 * Turns five keyframe animations (colour, opacity, direction, distance and radius) into one Paint
 * shadow layer. The constructor makes this object the observer of each animation and hands each
 * one to the layer. Any value change is then passed on to the listener, and applyTo reads all five
 * current values at draw time.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.utils.Utils;

/** A layer's animated drop shadow, applied to a content's paint (Lottie DropShadowKeyframeAnimation). */
public final class ShadowEffect implements AnimationObserver {
    public final ColorAnimation colorAnimation;
    public final KeyframeAnimation opacityAnimation;
    public final KeyframeAnimation directionAnimation;
    public final KeyframeAnimation distanceAnimation;
    public final KeyframeAnimation radiusAnimation;
    private final AnimationObserver listener;
    /**
     * Reused on every applyTo call; mapVectors overwrites it in place with the matrix-mapped x and
     * y offset.
     */
    private final float[] offset = new float[2];

    public ShadowEffect(AnimationObserver listener, LayerBase layer, LayerBase.Effect effect) {
        this.listener = listener;
        colorAnimation = (ColorAnimation) effect.color.createAnimation();
        opacityAnimation = effect.opacity.createAnimation();
        directionAnimation = effect.direction.createAnimation();
        distanceAnimation = effect.distance.createAnimation();
        radiusAnimation = effect.radius.createAnimation();
        KeyframeAnimation[] all = {colorAnimation, opacityAnimation, directionAnimation, distanceAnimation, radiusAnimation};
        for (KeyframeAnimation animation : all) {
            animation.addObserver(this);
            layer.addAnimation(animation);
        }
    }

    @Override
    public void onValueChanged() {
        listener.onValueChanged();
    }

    /** Opacity is 0..255; direction is degrees clockwise from up; distance and radius scale with the matrix. */
    public void applyTo(Paint paint, Matrix matrix, int alpha) {
        double direction = Math.toRadians(((Number) directionAnimation.getValue()).floatValue());
        float distance = ((Number) distanceAnimation.getValue()).floatValue();
        // Direction 0 gives (0, -distance), straight up on screen; 90 gives (distance, 0), to the
        // right. mapVectors then scales and rotates this vector but ignores translation.
        offset[0] = (float) Math.sin(direction) * distance;
        offset[1] = (float) Math.cos(direction + Math.PI) * distance;
        matrix.mapVectors(offset);
        int base = ((Number) colorAnimation.getValue()).intValue();
        // Scales the animated opacity by the caller's alpha: opacity 128 with alpha 128 gives
        // round(64.25) = 64, and the result is clamped to 0..255 below.
        int opacity = Math.round(((Number) opacityAnimation.getValue()).floatValue() * alpha / 255f);
        int color = Color.argb(Math.max(0, Math.min(255, opacity)), Color.red(base), Color.green(base), Color.blue(base));
        // Kept above zero, because a Paint shadow radius of 0 removes the shadow layer.
        float radius = Math.max(((Number) radiusAnimation.getValue()).floatValue() * Utils.getScale(matrix), Float.MIN_VALUE);
        paint.setShadowLayer(radius, offset[0], offset[1], color);
    }

    public void setOpacityCallback(Object callback) {
        opacityAnimation.setValueCallback(callback);
    }
}
