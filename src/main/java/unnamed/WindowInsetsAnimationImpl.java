/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase by forwarding fraction, duration
 * and type mask calls to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationImpl extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationImpl(WindowInsetsAnimation animation) {
        // The superclass gets 0, null and 0L; every overridden call reads or writes the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }
}
