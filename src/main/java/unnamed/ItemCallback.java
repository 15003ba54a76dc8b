/*
 * Callbacks for a menu closing and for a submenu being opened, the latter returning a boolean.
 */
package unnamed;

public interface ItemCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
