/*
 * Static ARGB color arithmetic on Android packed ints: linear blending, compositing one color over
 * another, alpha replacement and XYZ-to-sRGB conversion.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {
    static {
        new ThreadLocal<>();
    }

    /**
     * Weights i2 by f and i by 1-f per channel, truncating to int; f=0 gives i, f=1 gives i2, and
     * f=0.25 with i alpha 255 and i2 alpha 0 gives alpha 191.
     */
    public static int blend(int i, float f, int i2) {
        float f2 = 1.0f - f;
        return Color.argb((int) ((Color.alpha(i2) * f) + (Color.alpha(i) * f2)), (int) ((Color.red(i2) * f) + (Color.red(i) * f2)), (int) ((Color.green(i2) * f) + (Color.green(i) * f2)), (int) ((Color.blue(i2) * f) + (f2 * Color.blue(i))));
    }

    /**
     * One channel of compositing foreground value i (alpha i2) over background value i3 (alpha
     * i4), divided by result alpha i5; with i2=255 the result is i, and i5=0 returns 0 instead of
     * dividing by zero.
     */
    public static int compositeChannel(int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            return 0;
        }
        return (((i * 255) * i2) + ((255 - i2) * (i3 * i4))) / (i5 * 255);
    }

    /**
     * i is drawn over i2; the result alpha is 255 minus the product of both transparencies, so an
     * opaque background gives 255.
     */
    public static int compositeColors(int i, int i2) {
        int alpha = Color.alpha(i2);
        int alpha2 = Color.alpha(i);
        int i3 = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(i3, compositeChannel(Color.red(i), alpha2, Color.red(i2), alpha, i3), compositeChannel(Color.green(i), alpha2, Color.green(i2), alpha, i3), compositeChannel(Color.blue(i), alpha2, Color.blue(i2), alpha, i3));
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int withAlpha(int color, int alpha) {
        // If ErrorUtil.invalidArgument returns normally, an out-of-range alpha yields 0, not a
        // clamped color.
        if (alpha < 0 || alpha > 255) {
            ErrorUtil.invalidArgument("alpha must be between 0 and 255.");
            return 0;
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Takes XYZ on a 0–100 scale, applies the standard XYZ-to-linear-sRGB matrix, then the sRGB
     * transfer curve (linear up to 0.0031308, power 1/2.4 above), and clamps each channel to
     * 0..255.
     */
    public static int xyzToRgb(double d, double d2, double d3) {
        double d4 = ((((d * 3.2406d) + (d2 * -1.5372d)) + (d3 * -0.4986d)) / 100.0d);
        double d5 = ((((d * -0.9689d) + (d2 * 1.8758d)) + (d3 * 0.0415d)) / 100.0d);
        double d6 = ((((d * 0.0557d) + (d2 * -0.204d)) + (d3 * 1.057d)) / 100.0d);
        if (d4 > 0.0031308d) {
            d4 = (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d4 *= 12.92d;
        }
        if (d5 > 0.0031308d) {
            d5 = (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d5 *= 12.92d;
        }
        if (d6 > 0.0031308d) {
            d6 = (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d6 *= 12.92d;
        }
        int round = (int) Math.round(d4 * 255.0d);
        int min = round < 0 ? 0 : Math.min(round, 255);
        int round2 = (int) Math.round(d5 * 255.0d);
        int min2 = round2 < 0 ? 0 : Math.min(round2, 255);
        int round3 = (int) Math.round(d6 * 255.0d);
        return Color.rgb(min, min2, round3 < 0 ? 0 : Math.min(round3, 255));
    }
}
