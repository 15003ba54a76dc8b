package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.SubMenuBuilder;

/** Submenu of a BaseMenu item; the item is linked to it, so it opens from that item. */
public class BaseSubMenu extends SubMenuBuilder {
    public BaseSubMenu(Context context, BaseMenu parent, BaseMenuItem item) {
        super(context, parent, item.item);
        item.item.setSubMenu(this);
    }
}
