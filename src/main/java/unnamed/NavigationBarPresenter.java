/*
 * Presents a menu in a Material NavigationBarMenuView, reaching the view's private menu, buttons,
 * badges and selection fields through LibraryInternals. updateMenuView syncs selection and item
 * views with the menu, or rebuilds the view when the counts differ. onSaveInstanceState packs the
 * selected id and each badge's saved state, and onRestoreInstanceState turns them back into a
 * selection and badge drawables. menuView must be set before initForMenu, updateMenuView,
 * onSaveInstanceState or onRestoreInstanceState is called, since each of them dereferences it.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationBarPresenter implements MenuPresenter {
    /**
     * Returned as-is by getId.
     */
    public int presenterId;
    /**
     * While true, updateMenuView returns at once; the update is dropped, not queued.
     */
    public boolean updateSuspended;
    /**
     * The view this presenter drives; nearly every method reads or writes its private state.
     */
    public NavigationBarMenuView menuView;

    /**
     * Action views are not supported, so false reports the request as not handled.
     */
    @Override
    public final boolean collapseItemActionView(final MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return this.presenterId;
    }

    /**
     * Nothing is held that needs releasing when menus close.
     */
    @Override
    public final void onCloseMenu(final MenuBuilder menuBuilder, final boolean allMenusAreClosing) {
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        // Any parcelable other than a NavigationBarSavedState is ignored.
        if (parcelable instanceof NavigationBarSavedState) {
            final NavigationBarMenuView menuView = this.menuView;
            final NavigationBarSavedState navigationBarSavedState = (NavigationBarSavedState) parcelable;
            final int selectedItemId = navigationBarSavedState.selectedItemId;
            // Marks the first item whose id equals the saved id as selected, by both id and
            // position; if no item matches, the current selection is left alone.
            for (int size = menuOf(menuView).items.size(), i = 0; i < size; ++i) {
                final MenuItem item = menuOf(menuView).getItem(i);
                if (selectedItemId == item.getItemId()) {
                    LibraryInternals.set(menuView, "selectedItemId", selectedItemId);
                    LibraryInternals.set(menuView, "selectedItemPosition", i);
                    item.setChecked(true);
                    break;
                }
            }
            final Context context = this.menuView.getContext();
            final SparseArray parcelableSparseArray = navigationBarSavedState.badgeStates;
            // Turns each saved badge state back into a drawable under the same key; a null state
            // maps to a null entry.
            final SparseArray sparseArray = new SparseArray(parcelableSparseArray.size());
            for (int j = 0; j < parcelableSparseArray.size(); ++j) {
                final int key = parcelableSparseArray.keyAt(j);
                final BadgeState.State badgeSavedState = (BadgeState.State) parcelableSparseArray.valueAt(j);
                BadgeDrawable badge;
                if (badgeSavedState != null) {
                    badge = (BadgeDrawable) LibraryInternals.call(BadgeDrawable.class, "createFromSavedState", context, badgeSavedState);
                } else {
                    badge = null;
                }
                sparseArray.put(key, badge);
            }
            final SparseArray badges = (SparseArray) LibraryInternals.get(menuView, "badgeDrawables");
            // Restored badges never replace ones already attached
            for (int k = 0; k < sparseArray.size(); ++k) {
                final int key2 = sparseArray.keyAt(k);
                // SparseArray.append is fast when keys arrive in ascending order and otherwise
                // falls back to put, so any key order is stored correctly.
                if (badges.indexOfKey(key2) < 0) {
                    badges.append(key2, (BadgeDrawable) sparseArray.get(key2));
                }
            }
            // Attaches each item view's badge by matching the view id to the badge key; views with
            // no badge for their id are left as they are.
            final NavigationBarItemView[] itemViews = buttonsOf(menuView);
            if (itemViews != null) {
                final NavigationBarItemView[] array = itemViews;
                for (int length = array.length, index = 0; index < length; ++index) {
                    final NavigationBarItemView navigationBarItemView = array[index];
                    final BadgeDrawable badgeDrawable = (BadgeDrawable) badges.get(navigationBarItemView.getId());
                    if (badgeDrawable != null) {
                        LibraryInternals.call(navigationBarItemView, "setBadge", badgeDrawable);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final NavigationBarSavedState navigationBarSavedState = new NavigationBarSavedState();
        navigationBarSavedState.selectedItemId = this.menuView.getSelectedItemId();
        // Every badge key is saved, including ones whose drawable is null, so the restore loop
        // sees the same keys.
        final SparseArray<BadgeDrawable> badgeDrawables = (SparseArray<BadgeDrawable>) LibraryInternals.get(this.menuView, "badgeDrawables");
        final ParcelableSavedStateK badgeStates = new ParcelableSavedStateK();
        for (int i = 0; i < badgeDrawables.size(); ++i) {
            final int key = badgeDrawables.keyAt(i);
            final BadgeDrawable badgeDrawable = badgeDrawables.valueAt(i);
            BadgeState.State state;
            if (badgeDrawable != null) {
                state = (BadgeState.State) LibraryInternals.call(badgeDrawable, "getSavedState");
            } else {
                state = null;
            }
            badgeStates.put(key, state);
        }
        navigationBarSavedState.badgeStates = badgeStates;
        return navigationBarSavedState;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(final MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void updateMenuView(final boolean cleared) {
        // Suspended updates do nothing at all.
        if (!this.updateSuspended) {
            // A cleared update rebuilds the whole menu view instead of patching item views.
            if (cleared) {
                this.menuView.buildMenuView();
            } else {
                final NavigationBarMenuView menuView = this.menuView;
                final MenuBuilder menu = menuOf(menuView);
                // Without a menu or built item views there is nothing to sync yet.
                if (menu == null || buttonsOf(menuView) == null) {
                    return;
                }
                final int size = menu.items.size();
                // When the item count no longer matches the views, the menu view is rebuilt and items are not
                // updated one by one.
                if (size != buttonsOf(menuView).length) {
                    menuView.buildMenuView();
                    return;
                }
                // Kept so the transition below runs only when the selection really changes.
                final int previousSelectedId = menuView.getSelectedItemId();
                int i = 0;
                // There is no break, so when several items are checked the last one wins.
                while (i < size) {
                    final MenuItem item = menuOf(menuView).getItem(i);
                    if (item.isChecked()) {
                        LibraryInternals.set(menuView, "selectedItemId", item.getItemId());
                        LibraryInternals.set(menuView, "selectedItemPosition", i);
                    }
                    ++i;
                }
                // Animates only when the selected id changed and the view holds a transition in
                // its set field.
                if (previousSelectedId != menuView.getSelectedItemId()) {
                    final Transition transition = (Transition) LibraryInternals.get(menuView, "set");
                    if (transition != null) {
                        TransitionManager.beginDelayedTransition(menuView, transition);
                    }
                }
                // Computed once from label mode and visible item count, then applied to every item
                // view.
                final boolean shifting = (Boolean) LibraryInternals.call(menuView, "isShifting", menuView.getLabelVisibilityMode(), menuOf(menuView).getVisibleItems().size());
                for (int j = 0; j < size; ++j) {
                    // The menu view's presenter is suspended around each item's setup; if that
                    // presenter is this one, updateMenuView calls made during initialize return at
                    // once.
                    LibraryInternals.set(LibraryInternals.get(menuView, "presenter"), "updateSuspended", true);
                    buttonsOf(menuView)[j].setLabelVisibilityMode(menuView.getLabelVisibilityMode());
                    buttonsOf(menuView)[j].setShifting(shifting);
                    buttonsOf(menuView)[j].initialize((androidx.appcompat.view.menu.MenuItemImpl) menuOf(menuView).getItem(j), 0);
                    LibraryInternals.set(LibraryInternals.get(menuView, "presenter"), "updateSuspended", false);
                }
            }
        }
    }

    @Override
    public final void initForMenu(final Context context, final MenuBuilder menu) {
        // Hands the menu to the menu view, which keeps it in the private field that menuOf reads.
        this.menuView.initialize(menu);
    }

    // NavigationBarMenuView keeps its menu and item views private.
    private static MenuBuilder menuOf(final NavigationBarMenuView view) {
        return (MenuBuilder) LibraryInternals.get(view, "menu");
    }

    /**
     * Reads the private item view array, which can be null before the view is built;
     * updateMenuView and onRestoreInstanceState check for that.
     */
    private static NavigationBarItemView[] buttonsOf(final NavigationBarMenuView view) {
        return (NavigationBarItemView[]) LibraryInternals.get(view, "buttons");
    }
}
