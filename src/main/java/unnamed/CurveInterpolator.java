/*
 * Adapts a ChannelSymbol curve to Android's Interpolator by returning curve.evaluate(input)
 * narrowed to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class CurveInterpolator implements Interpolator {
    public final ChannelSymbol curve;

    public CurveInterpolator(ChannelSymbol curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) this.curve.evaluate(input);
    }
}
