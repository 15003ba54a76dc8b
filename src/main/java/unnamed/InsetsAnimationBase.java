/*
 * Holds the fixed type mask, interpolator and duration of one insets animation, plus a mutable
 * progress fraction that callers move with setFraction and read raw or interpolated.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * State of one insets animation (androidx WindowInsetsAnimationCompat.Impl).
 */
public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Starts at 0 and is not range-checked, so whatever setFraction stores is read back unchanged.
     */
    public float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    public float getFraction() {
        return this.fraction;
    }

    /** Without an interpolator the raw fraction. */
    public float getInterpolatedFraction() {
        return this.interpolator != null ? this.interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
