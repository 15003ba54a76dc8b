package unnamed;

import android.os.SystemClock;
import android.view.MenuItem;

/**
 * Item hover listener of a cascading menu (kind 13): hovering an item of an open level closes
 * the deeper levels after a short delay and, for an item with a submenu, opens that submenu.
 */
public final class HoverListener {
    public final int kind;
    public final CascadingMenuPopup owner;

    public HoverListener(int kind, CascadingMenuPopup owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        owner.mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    public void onItemHoverEnter(final MenuBuilder menu, final MenuItem item) {
        final CascadingMenuPopup popup = owner;
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        int index = -1;
        for (int i = 0; i < popup.mShowingMenus.size(); i++) {
            if (menu == ((CascadingMenuInfo) popup.mShowingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        final CascadingMenuInfo next = index + 1 < popup.mShowingMenus.size()
                ? (CascadingMenuInfo) popup.mShowingMenus.get(index + 1) : null;
        popup.mSubMenuHoverHandler.postAtTime(() -> {
            if (next != null) {
                popup.mShouldCloseImmediately = true;
                next.menu.close(false);
                popup.mShouldCloseImmediately = false;
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, 4);
            }
        }, menu, SystemClock.uptimeMillis() + 200);
    }
}
