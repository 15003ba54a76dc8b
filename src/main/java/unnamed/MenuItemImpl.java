package unnamed;

import android.view.MenuItem;

/** Menu item type handed to presenters' expand/collapse calls. */
public abstract class MenuItemImpl implements MenuItem {
}
