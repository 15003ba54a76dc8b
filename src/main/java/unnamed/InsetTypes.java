/*
 * Converts an androidx-style inset type mask into the platform WindowInsets.Type mask, one bit at
 * a time, for code that calls the API 30 platform inset methods.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Inset type bits (androidx WindowInsetsCompat.Type): 1 status bars, 2 navigation bars, 4 caption
 * bar, 8 ime, 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display
 * cutout.
 */
public final class InsetTypes {
    private InsetTypes() {
    }

    /** The same mask in platform WindowInsets.Type bits (API 30+). */
    public static int toPlatform(int typeMask) {
        int result = 0;
        // Visits only the eight known bits 1, 2, 4 up to 128, so any higher bit in typeMask is
        // dropped. Example: typeMask 9 has bits 1 and 8 set, giving statusBars() | ime().
        for (int i = 1; i <= 128; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            // Each platform value is read from its static method rather than assumed equal to the
            // androidx bit.
            switch (i) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
