/*
 * Gives the scroll-in-direction accessibility action, which exists only from API 34, so callers
 * check the SDK level first.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility constants that exist from API 34.
 */
public final class Api34 {
    private Api34() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
