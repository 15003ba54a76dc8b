package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * What a WindowInsets2 answers with (androidx WindowInsetsCompat.Impl). This base reads the
 * pre-API-30 WindowInsets getters; InsetsApi30 asks the platform by type instead.
 */
public class InsetsBase {
    public final WindowInsets2 compat;
    public final WindowInsets platformInsets;
    /** Insets of the root view, set when the view was attached; used for the stable insets. */
    public WindowInsets rootInsets;

    public InsetsBase(WindowInsets2 compat, WindowInsets platformInsets) {
        this.compat = compat;
        this.platformInsets = platformInsets;
    }

    /** Whether the insets were consumed, so nothing is left for other views. */
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    /** Insets of every type in typeMask (see InsetTypes), side by side the largest. */
    public InsetValue getInsets(int typeMask) {
        InsetValue result = InsetValue.NONE;
        for (int i = 1; i <= 128; i <<= 1) {
            if ((typeMask & i) != 0) {
                result = InsetValue.max(result, insetsForType(i));
            }
        }
        return result;
    }

    private InsetValue insetsForType(int type) {
        WindowInsets insets = this.platformInsets;
        switch (type) {
            case 1:
                return InsetValue.of(0, insets.getSystemWindowInsetTop(), 0, 0);
            case 2:
                return InsetValue.of(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(),
                        Math.min(insets.getSystemWindowInsetBottom(), stableBottom()));
            case 8: {
                // The keyboard shows as a bottom system window inset larger than the stable one.
                int bottom = insets.getSystemWindowInsetBottom();
                int stable = stableBottom();
                return bottom > stable ? InsetValue.of(0, 0, 0, bottom) : InsetValue.NONE;
            }
            case 16:
            case 32:
            case 64:
                if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.Insets gestures = type == 16 ? insets.getSystemGestureInsets()
                            : type == 32 ? insets.getMandatorySystemGestureInsets() : insets.getTappableElementInsets();
                    return InsetValue.fromPlatform(gestures);
                }
                return InsetValue.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            case 128:
                if (Build.VERSION.SDK_INT >= 28) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        return InsetValue.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                                cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                    }
                }
                return InsetValue.NONE;
            default:
                return InsetValue.NONE;
        }
    }

    private int stableBottom() {
        WindowInsets root = this.rootInsets != null ? this.rootInsets : this.platformInsets;
        return root.getStableInsetBottom();
    }

    /** Remembers the root insets of the attached view the insets were dispatched to. */
    public void onViewAttached(View view) {
        this.rootInsets = view.getRootWindowInsets();
    }
}
