package unnamed;

import android.content.Context;

/** Submenu of a SubMenuAwareMenu; item changes are reported to the root menu. */
public final class NestedSubMenu extends BaseSubMenu {
    public NestedSubMenu(Context context, BaseMenu parent, BaseMenuItem item) {
        super(context, parent, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((androidx.appcompat.view.menu.MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
