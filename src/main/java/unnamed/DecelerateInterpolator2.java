/*
 * Animation interpolator whose curve is picked by an int variant; every variant value takes the
 * same quintic ease-out branch.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DecelerateInterpolator2 implements Interpolator {
    public final int variant;

    public DecelerateInterpolator2(int i) {
        this.variant = i;
    }

    // Quintic ease-out: (f - 1)^5 + 1
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.variant) {
            default:
                // Worked value: f = 0.5 gives (-0.5)^5 + 1 = 0.96875, so most of the motion
                // happens early.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
