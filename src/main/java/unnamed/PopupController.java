/*
 * Controls a popup holding a MenuListView: show it, dismiss it and query whether it is showing.
 */
package unnamed;

public interface PopupController {
    boolean isShowing();

    MenuListView getContent();

    void dismiss();

    void show();
}
