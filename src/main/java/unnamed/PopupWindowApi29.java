/*
 * Static helper that sets whether a PopupWindow is touch-modal by calling the platform setter
 * directly.
 */
package unnamed;

import android.widget.PopupWindow;

/** PopupWindow calls public from API 29. */
public final class PopupWindowApi29 {
    private PopupWindowApi29() {
    }

    public static void setTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
