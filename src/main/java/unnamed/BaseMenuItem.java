package unnamed;

import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemImpl;

/** An item just added to a BaseMenu, with its title and (once made) its submenu. */
public final class BaseMenuItem {
    public final MenuItemImpl item;
    public final CharSequence title;
    public SubMenu subMenu;

    public BaseMenuItem(MenuItemImpl item) {
        this.item = item;
        this.title = item.getTitle();
    }
}
