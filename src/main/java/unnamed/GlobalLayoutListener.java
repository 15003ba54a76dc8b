package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a cascading menu (kind 3): after a layout pass the popups follow their
 * anchors, or all close when the anchor is gone.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final CascadingMenuPopup owner;

    public GlobalLayoutListener(int kind, CascadingMenuPopup owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        CascadingMenuPopup popup = owner;
        if (!popup.isShowing() || popup.mShowingMenus.isEmpty()) {
            return;
        }
        View anchor = popup.mShownAnchorView;
        if (anchor == null || !anchor.isShown()) {
            popup.dismiss();
            return;
        }
        for (Object info : popup.mShowingMenus) {
            ((CascadingMenuInfo) info).popup.show();
        }
    }
}
