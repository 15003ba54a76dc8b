package unnamed;

import android.os.VibrationEffect;

/** Vibration effects for verse long-press feedback (API 29+). */
public final class HapticEffects {
    private HapticEffects() {
    }

    public static VibrationEffect createClickEffect() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }
}
