package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * After the splash screen is removed (before API 33), puts back the light status and navigation
 * bar flags the activity theme asks for (androidx core-splashscreen ThemeUtils).
 */
public final class LightSystemBars {
    private LightSystemBars() {
    }

    public static void applyLightSystemBars(Resources.Theme theme, View decorView, TypedValue typedValue) {
        int flags = decorView.getSystemUiVisibility();
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true)) {
            flags = typedValue.data != 0 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true)) {
            flags = typedValue.data != 0 ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
