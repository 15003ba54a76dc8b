/*
 * Static helpers that set a PopupWindow's enter or exit transition; the class keeps no state and
 * cannot be instantiated.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

/** Popup enter/exit transitions. */
public final class PopupTransitions {
    private PopupTransitions() {
    }

    public static void setEnterTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }
}
