/*
 * Caches one WrappedMenuItem per SupportMenuItem in a SimpleArrayMap, so repeated lookups for the
 * same item return the same wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/** Hands out one framework wrapper per support menu item, made on first use. */
public class MenuItemWrappers {
    public final Context context;
    private final SimpleArrayMap<SupportMenuItem, MenuItem> wrappers = new SimpleArrayMap<>();

    public MenuItemWrappers(Context context) {
        this.context = context;
    }

    public MenuItem getWrappedItem(MenuItem item) {
        // Items that are not SupportMenuItem are returned as they are, without wrapping or
        // caching.
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        SupportMenuItem supportItem = (SupportMenuItem) item;
        MenuItem wrapper = wrappers.get(supportItem);
        // A wrapper is made only on the first lookup. The map then keeps both it and the item for
        // the life of this object.
        if (wrapper == null) {
            wrapper = new WrappedMenuItem(context, supportItem);
            wrappers.put(supportItem, wrapper);
        }
        return wrapper;
    }
}
