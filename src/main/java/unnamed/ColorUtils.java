package unnamed;

/**
 * Color blending (androidx ColorUtils).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** foreground drawn over background. */
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /** color with its alpha replaced by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
