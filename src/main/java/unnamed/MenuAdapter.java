/*
 * Adapts a MenuBuilder's items to a ListView. Each call re-reads the menu's visible or non-action
 * list, so counts and rows follow the menu without a local copy. getView inflates a row from
 * itemLayoutRes when no recycled view is given, then binds the item into it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

/** List adapter over a menu's visible items (or only its overflow items), one row per item. */
public final class MenuAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
    }

    /**
     * The list is fetched fresh on every call, so getCount and getItem agree only while the menu
     * is unchanged between them.
     */
    private ArrayList<MenuItemImpl> items() {
        return overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems();
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public MenuItemImpl getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across menu changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Only a fresh view is inflated, with attachToRoot
        // false so the parent lays it out.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }
        // Only ListMenuItemView rows take the forced-icon flag. The layout must still inflate to a
        // MenuView.ItemView, or the cast below throws ClassCastException.
        if (convertView instanceof ListMenuItemView) {
            ((ListMenuItemView) convertView).setForceShowIcon(forceShowIcon);
        }
        ((MenuView.ItemView) convertView).initialize(getItem(position), 0);
        return convertView;
    }
}
