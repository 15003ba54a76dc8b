package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Node a clickable span belongs to; its actions are performed on host (the span click of
 * androidx ClickableSpanCompat).
 */
public class AccessibilityHelper {
    public final AccessibilityNodeInfo host;

    public AccessibilityHelper(AccessibilityNodeInfo host) {
        this.host = host;
    }
}
