/*
 * Builds submenus by adding an ordinary item through addItem, then attaching a NestedSubMenu tied
 * to this menu and that item, with the item's title as its header.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class SubMenuAwareMenu extends BaseMenu {
    public SubMenuAwareMenu(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int group, int itemId, int order, CharSequence title) {
        BaseMenuItem item = addItem(group, itemId, order, title);
        BaseSubMenu subMenu = new NestedSubMenu(context, this, item);
        item.subMenu = subMenu;

        subMenu.setHeaderTitle(item.title);
        return subMenu;
    }
}
