/*
 * Hands the flag straight to the group's suppressLayout; true holds off layout passes until false.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * ViewGroup.suppressLayout, public from API 29.
 */
public final class LayoutSuppressor {
    private LayoutSuppressor() {
    }

    public static void suppress(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
