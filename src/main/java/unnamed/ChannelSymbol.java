package unnamed;

import androidx.constraintlayout.core.motion.utils.Easing;

/** A named easing curve of ConstraintLayout motion ("standard", "linear", "cubic(...)" ...). */
public final class ChannelSymbol {
    public final Easing easing;

    public ChannelSymbol(Easing easing) {
        this.easing = easing;
    }

    /** The curve for an easing name, or null when there is none. */
    public static ChannelSymbol fromKey(String key) {
        Easing easing = key == null ? null : Easing.getInterpolator(key);
        return easing == null ? null : new ChannelSymbol(easing);
    }

    public double evaluate(double x) {
        return easing.get(x);
    }
}
