package unnamed;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/** The theme's elevation overlay (Material ElevationOverlayProvider); enabled when the theme turns it on. */
public final class ElevationOverlay {
    public final ElevationOverlayProvider provider;
    public final boolean enabled;

    public ElevationOverlay(Context context) {
        this.provider = new ElevationOverlayProvider(context);
        this.enabled = provider.isThemeElevationOverlayEnabled();
    }
}
