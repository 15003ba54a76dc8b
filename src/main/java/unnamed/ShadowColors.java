package unnamed;

import android.view.View;

/** Shadow colours of the verse popup menu (API 28+): a soft black ambient and spot shadow. */
public final class ShadowColors {
    private static final int SHADOW = 0x33000000;

    private ShadowColors() {
    }

    public static void applyAmbient(View view) {
        view.setOutlineAmbientShadowColor(SHADOW);
    }

    public static void applySpot(View view) {
        view.setOutlineSpotShadowColor(SHADOW);
    }
}
