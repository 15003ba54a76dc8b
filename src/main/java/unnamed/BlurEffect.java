package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;

/** The blur laid over the prayer background (API 31+). */
public final class BlurEffect {
    static final float RADIUS = 25f;

    private BlurEffect() {
    }

    public static RenderEffect create() {
        return RenderEffect.createBlurEffect(RADIUS, RADIUS, Shader.TileMode.CLAMP);
    }
}
