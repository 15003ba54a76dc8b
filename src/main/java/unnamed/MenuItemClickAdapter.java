/*
 * Handles a menu click in one of two ways, fixed by the constructor used. Mode 0 calls a reflected
 * Method on a receiver. Mode 1 passes the item, resolved through MenuItemWrappers, on to another
 * listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public static final Class[] MENU_ITEM_PARAMS = {MenuItem.class};
    public final int mode;
    public Object target;
    public Object listener;

    public MenuItemClickAdapter(MenuItemWrappers wrappers, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = wrappers;
        this.listener = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Method method = (Method) this.target;
                try {
                    // A primitive boolean return decides whether the click is consumed; any other
                    // method counts as consumed, and any failure is rethrown unchecked.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(this.listener, menuItem)).booleanValue();
                    }
                    method.invoke(this.listener, menuItem);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemWrappers) this.target).getWrappedItem(menuItem));
        }
    }

    /**
     * Leaves target and listener null; they must hold the Method and its receiver before a click
     * arrives.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }
}
