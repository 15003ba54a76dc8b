/*
 * Base for menu presenters that show menus in their own popups. Subclasses implement the popup
 * controls, while the presenter callbacks get defaults here. onCloseMenu forwards to the abstract
 * onMenuClosed, initForMenu does nothing, action views are never expanded or collapsed, and getId
 * returns 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A menu presenter that shows its menus in popups of its own. Closing a menu reaches it as
 * onMenuClosed; item action views are not expanded.
 */
public abstract class MenuPopup implements MenuPresenter {
    public Rect epicenterBounds;

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();

    public abstract MenuListView getListView();

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchorView);

    public abstract void setCallback(ItemCallback callback);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setRootMenuIconMode(boolean shouldForce);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    /**
     * Subclasses handle closing only through onMenuClosed, which receives both arguments
     * unchanged.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onMenuClosed(menu, allMenusAreClosing);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        // Every MenuPopup reports id 0, so any two of them share the same id.
        return 0;
    }
}
