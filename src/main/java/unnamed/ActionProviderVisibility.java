/*
 * Forwards action-provider visibility changes to the owning menu: once a callback is attached,
 * each change marks the menu's items stale and asks it to rebuild them.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibility extends ActionProviderBase implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public VisibilityCallback callback;

    public ActionProviderVisibility(WrappedMenuItem menuItem, ActionProvider actionProvider) { this.actionProvider = actionProvider; }
    /**
     * The isVisible value is not read, and a change is dropped while no callback is set.
     */
    @Override public final void onActionProviderVisibilityChanged(boolean isVisible) { if (callback != null) { MenuItemWrapper menuWrapper = ((MenuItemWrapper) callback.owner); menuWrapper.menu.itemsStale = true; menuWrapper.menu.onItemsChanged(true); } }
}
