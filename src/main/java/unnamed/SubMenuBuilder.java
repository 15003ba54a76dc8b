package unnamed;

import android.content.Context;
import android.view.MenuItem;

/** A submenu: a MenuBuilder opened from an item of its parent menu. */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
