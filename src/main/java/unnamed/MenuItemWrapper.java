package unnamed;

/** A menu item's link back to the menu that holds it. */
public class MenuItemWrapper {
    public final MenuBuilder menu;

    public MenuItemWrapper(MenuBuilder menu) {
        this.menu = menu;
    }
}
