package unnamed;

/** One open level of a cascading menu: its popup, its menu and the side it opened on. */
public final class CascadingMenuInfo {
    public final MenuPopupWindow popup;
    public final MenuBuilder menu;
    public final int position;

    public CascadingMenuInfo(MenuPopupWindow popup, MenuBuilder menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}
