package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * Keeps the menu view in step with its menu, and saves and restores the selected item and badges.
 */
public final class NavigationBarPresenter implements MenuPresenter {
    public int presenterId;
    public boolean updateSuspended;
    public NavigationBarMenuView menuView;

    @Override
    public final boolean collapseItemActionView(final MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return this.presenterId;
    }

    @Override
    public final void onCloseMenu(final MenuBuilder menuBuilder, final boolean allMenusAreClosing) {
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        // Any other state type is ignored and the view stays as it is.
        if (parcelable instanceof NavigationBarSavedState) {
            final NavigationBarMenuView menuView = this.menuView;
            final NavigationBarSavedState navigationBarSavedState = (NavigationBarSavedState) parcelable;
            final int selectedItemId = navigationBarSavedState.selectedItemId;
            // Selects the first item with the saved id; if none has it, the current selection
            // stays.
            for (int size = menuView.lI11.items.size(), i = 0; i < size; ++i) {
                final MenuItem item = menuView.lI11.getItem(i);
                if (selectedItemId == item.getItemId()) {
                    menuView.Il1 = selectedItemId;
                    menuView.IIl = i;
                    item.setChecked(true);
                    break;
                }
            }
            final Context context = this.menuView.getContext();
            final SparseArray parcelableSparseArray = navigationBarSavedState.badgeStates;
            // Builds drawables from saved states; a null state keeps its key but maps to a null
            // badge.
            final SparseArray sparseArray = new SparseArray(parcelableSparseArray.size());
            for (int j = 0; j < parcelableSparseArray.size(); ++j) {
                final int key = parcelableSparseArray.keyAt(j);
                final BadgeSavedState badgeSavedState = (BadgeSavedState) parcelableSparseArray.valueAt(j);
                BadgeDrawable badge;
                if (badgeSavedState != null) {
                    badge = new BadgeDrawable(context, badgeSavedState);
                } else {
                    badge = null;
                }
                sparseArray.put(key, badge);
            }
            final SparseArray badges = menuView.llI1;
            // Restored badges never replace ones already attached
            for (int k = 0; k < sparseArray.size(); ++k) {
                final int key2 = sparseArray.keyAt(k);
                if (badges.indexOfKey(key2) < 0) {
                    badges.append(key2, (BadgeDrawable) sparseArray.get(key2));
                }
            }
            // When item views are not built yet, restored badges stay only in the map.
            final NavigationBarItemView[] itemViews = menuView.IlI;
            if (itemViews != null) {
                final NavigationBarItemView[] array = itemViews;
                for (int length = array.length, index = 0; index < length; ++index) {
                    final NavigationBarItemView navigationBarItemView = array[index];
                    // Badges are matched to views by view id, which must equal the saved key.
                    final BadgeDrawable badgeDrawable = (BadgeDrawable) badges.get(navigationBarItemView.getId());
                    if (badgeDrawable != null) {
                        navigationBarItemView.setBadge(badgeDrawable);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Only the selected id and badge states are saved; a null badge is saved as a null entry.
        final NavigationBarSavedState navigationBarSavedState = new NavigationBarSavedState();
        navigationBarSavedState.selectedItemId = this.menuView.getSelectedItemId();
        final SparseArray<BadgeDrawable> badgeDrawables = this.menuView.getBadgeDrawables();
        final ParcelableSavedStateK badgeStates = new ParcelableSavedStateK();
        for (int i = 0; i < badgeDrawables.size(); ++i) {
            final int key = badgeDrawables.keyAt(i);
            final BadgeDrawable badgeDrawable = badgeDrawables.valueAt(i);
            BadgeSavedState state;
            if (badgeDrawable != null) {
                state = badgeDrawable.state.savedState;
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
        // While updateSuspended is true this method does nothing.
        if (!this.updateSuspended) {
            if (cleared) {
                this.menuView.l();
            } else {
                final NavigationBarMenuView menuView = this.menuView;
                final MenuBuilder menu = menuView.lI11;
                // Nothing to sync until both a menu and item views exist.
                if (menu == null || menuView.IlI == null) {
                    return;
                }
                final int size = menu.items.size();
                // When the item count no longer matches the views, l() is called and items are not
                // updated one by one.
                if (size != menuView.IlI.length) {
                    menuView.l();
                    return;
                }
                final int previousSelectedId = menuView.Il1;
                int i = 0;
                // If several items are checked, the last one becomes selected.
                while (i < size) {
                    final MenuItem item = menuView.lI11.getItem(i);
                    if (item.isChecked()) {
                        menuView.Il1 = item.getItemId();
                        menuView.IIl = i;
                    }
                    ++i;
                }
                // The transition runs only when the selection actually changed.
                if (previousSelectedId != menuView.Il1) {
                    final Transition transition = menuView.lI1;
                    if (transition != null) {
                        TransitionManager.beginDelayedTransition(menuView, transition);
                    }
                }
                final boolean shifting = NavigationBarMenuView.Il(menuView.Ill, menuView.lI11.getVisibleItems().size());
                for (int j = 0; j < size; ++j) {
                    // The flag is raised around each item update and lowered right after it.
                    menuView.lI1I.updateSuspended = true;
                    menuView.IlI[j].setLabelVisibilityMode(menuView.Ill);
                    menuView.IlI[j].setShifting(shifting);
                    menuView.IlI[j].ll((MenuItemImpl) menuView.lI11.getItem(j));
                    menuView.lI1I.updateSuspended = false;
                }
            }
        }
    }

    /**
     * Only the menu is stored; menuView must already be set or this throws.
     */
    @Override
    public final void initForMenu(final Context context, final MenuBuilder menu) {
        this.menuView.lI11 = menu;
    }
}
