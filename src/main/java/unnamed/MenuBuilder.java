/*
 * Extends AppCompat's MenuBuilder and mirrors a few of its states in public fields. items wraps
 * the menu as a read-only List, headerTitle is refreshed whenever the header title is set or
 * cleared, and itemsStale is raised on every item change. This package's MenuPresenter type cannot
 * be added to AppCompat directly, so each presenter is wrapped in a PresenterBridge that AppCompat
 * holds. The bridges list maps each presenter back to its bridges so they can be removed.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.MenuItem;

import java.util.AbstractList;
import java.util.List;

/**
 * AppCompat's MenuBuilder seen through the fields the inlined menu code reads: items is a live
 * view of the menu's items and headerTitle follows the header title. Presenters of the unnamed
 * MenuPresenter type are registered through a bridge, so they hear closing and item changes.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    /**
     * An AbstractList with only get and size is read-only, since add and set throw
     * UnsupportedOperationException. Both methods delegate to the menu on each call, so the view
     * never goes out of date.
     */
    public final List<MenuItem> items = new AbstractList<MenuItem>() {
        @Override
        public MenuItem get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return MenuBuilder.this.size();
        }
    };
    public CharSequence headerTitle;
    public boolean itemsStale;
    private final java.util.ArrayList<PresenterBridge> bridges = new java.util.ArrayList<>();

    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderTitleInt(CharSequence title) {
        super.setHeaderTitleInt(title);
        // The title is read back through getHeaderTitle after super stores it, so the field holds
        // what the menu itself reports.
        headerTitle = getHeaderTitle();
        return this;
    }

    @Override
    public void clearHeader() {
        super.clearHeader();
        headerTitle = null;
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        // Set to true on every change, structural or not; nothing in this class clears it.
        itemsStale = true;
    }

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        // Each call makes a new bridge, so adding the same presenter twice registers two bridges,
        // and both receive callbacks.
        PresenterBridge bridge = new PresenterBridge(this, presenter);
        bridges.add(bridge);
        addMenuPresenter(bridge, context);
        // initForMenu is called on the presenter directly, because the bridge's own initForMenu
        // does nothing.
        presenter.initForMenu(context, this);
    }

    public void removeMenuPresenter(MenuPresenter presenter) {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        // Every bridge of the presenter is removed, matched by identity.
        for (int i = bridges.size() - 1; i >= 0; i--) {
            if (bridges.get(i).presenter == presenter) {
                removeMenuPresenter(bridges.remove(i));
            }
        }
    }

    /** Passes AppCompat's presenter calls for this menu on to an unnamed MenuPresenter. */
    static final class PresenterBridge implements androidx.appcompat.view.menu.MenuPresenter {
        final MenuBuilder menu;
        final MenuPresenter presenter;

        PresenterBridge(MenuBuilder menu, MenuPresenter presenter) {
            this.menu = menu;
            this.presenter = presenter;
        }

        /**
         * Calls that are not forwarded are stubs: there is no menu view and no callback, and
         * submenu selection and action-view expand or collapse all report false.
         */
        @Override public void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder m) { }
        @Override public androidx.appcompat.view.menu.MenuView getMenuView(android.view.ViewGroup root) { return null; }
        @Override public void updateMenuView(boolean cleared) { presenter.updateMenuView(cleared); }
        @Override public void setCallback(Callback cb) { }
        @Override public boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu) { return false; }
        /**
         * Closing passes the outer MenuBuilder instead of AppCompat's argument m, so the presenter
         * receives this package's menu type.
         */
        @Override public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder m, boolean all) { presenter.onCloseMenu(menu, all); }
        @Override public boolean flagActionItems() { return presenter.flagActionItems(); }
        @Override public boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder m, androidx.appcompat.view.menu.MenuItemImpl item) { return false; }
        @Override public boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder m, androidx.appcompat.view.menu.MenuItemImpl item) { return false; }
        @Override public int getId() { return presenter.getId(); }
        @Override public Parcelable onSaveInstanceState() { return presenter.onSaveInstanceState(); }
        @Override public void onRestoreInstanceState(Parcelable state) { presenter.onRestoreInstanceState(state); }
    }
}
