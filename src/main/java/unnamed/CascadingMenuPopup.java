/*
 * Shows a menu and its submenus as a stack of popup windows, each submenu placed beside the parent
 * item that opened it. Menus added before show() wait in mPendingMenus and are all shown, in
 * order, when show() runs; later additions appear at once. mShowingMenus holds the open menus with
 * the root first. Closing one menu first closes the menu directly above it, and once the stack is
 * empty the cascade removes its listeners and notifies the presenter callback and the dismiss
 * listener. mLastPosition carries the side (1 right, 0 left) the newest submenu opened on, so the
 * next one tries that side first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CascadingMenuPopup extends MenuPopup implements View.OnKeyListener, PopupWindow.OnDismissListener {
    /**
     * Observer of the shown anchor that holds mGlobalLayoutListener; it is null while no listener
     * is registered.
     */
    public ViewTreeObserver mTreeObserver;
    public final boolean mOverflowOnly;
    public final int mPopupStyleAttr;
    public View mShownAnchorView;
    public final Handler mSubMenuHoverHandler;
    public View mAnchorView;
    public final Context mContext;
    /**
     * Menus added while nothing is showing; show() drains this list.
     */
    public final ArrayList mPendingMenus = new ArrayList();
    public int mRawDropDownGravity = 0;
    /**
     * mRawDropDownGravity keeps the gravity as given. This field holds its absolute form, with
     * start and end resolved against the anchor's layout direction.
     */
    public int mDropDownGravity = 0;
    public boolean mForceShowIcon;
    public int mLastPosition;
    public PopupWindow.OnDismissListener mOnDismissListener;
    public final int mMenuMaxWidth;
    public ItemCallback mPresenterCallback;
    public boolean mShowTitle;
    public final GlobalLayoutListener mGlobalLayoutListener = new GlobalLayoutListener(3, this);
    public final AttachStateListener mAttachStateListener = new AttachStateListener(0, this);
    public boolean mHasXOffset;
    public boolean mHasYOffset;
    public int mXOffset;
    public int mYOffset;
    /**
     * One CascadingMenuInfo per open popup, root at index 0 and newest at the end.
     */
    public final ArrayList mShowingMenus = new ArrayList();
    public final HoverListener mMenuItemHoverListener = new HoverListener(13, this);
    /**
     * When set, closing menus drop their exit transition and animation.
     */
    public boolean mShouldCloseImmediately;

    public CascadingMenuPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
        mContext = context;
        mAnchorView = anchor;
        mPopupStyleAttr = popupStyleAttr;
        mOverflowOnly = overflowOnly;
        mForceShowIcon = false;
        // mLastPosition is the side for the next submenu: 1 is right, 0 is left. The first submenu
        // opens away from the text start.
        mLastPosition = anchor.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        Resources res = context.getResources();
        // Width cap for each menu list: the larger of half the screen width and the dialog-width
        // dimension. For example, a 1080 px screen gives 540 unless the dimension is larger.
        mMenuMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2, res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        mSubMenuHoverHandler = new Handler();
    }

    @Override
    public final boolean isShowing() {
        ArrayList list = mShowingMenus;
        // Only the root popup decides this, so the cascade counts as showing while the first
        // entry's window is up.
        return list.size() > 0 && ((CascadingMenuInfo) list.get(0)).popup.popupWindow.isShowing();
    }

    @Override
    public final MenuListView getListView() {
        ArrayList list = mShowingMenus;
        if (list.isEmpty()) {
            return null;
        }
        // Returns the list view of the entry HashUtil.getFromEnd(1, ...) picks from the open
        // menus, or null when none are open.
        return ((CascadingMenuInfo) HashUtil.getFromEnd(1, list)).popup.listView;
    }

    @Override
    public final void setCallback(ItemCallback presenterCallback) {
        mPresenterCallback = presenterCallback;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        mHasXOffset = true;
        mXOffset = offset;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        mHasYOffset = true;
        mYOffset = offset;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public final void setGravity(int gravity) {
        // Absolute gravity is recomputed only when the raw value changes; setAnchorView recomputes
        // it for a new anchor's direction.
        if (mRawDropDownGravity != gravity) {
            mRawDropDownGravity = gravity;
            mDropDownGravity = Gravity.getAbsoluteGravity(gravity, mAnchorView.getLayoutDirection());
        }
    }

    @Override
    public final void dismiss() {
        ArrayList list = mShowingMenus;
        int size = list.size();
        if (size > 0) {
            // Works on a snapshot copy, newest popup first, so changes to mShowingMenus made while
            // popups dismiss cannot disturb the loop.
            CascadingMenuInfo[] items = (CascadingMenuInfo[]) list.toArray(new CascadingMenuInfo[size]);
            int i = size - 1;
            while (i >= 0) {
                CascadingMenuInfo info = items[i];
                if (info.popup.popupWindow.isShowing()) {
                    info.popup.dismiss();
                }
                i--;
            }
        }
    }

    @Override
    public final void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        ArrayList list = mShowingMenus;
        int size = list.size();
        int found = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((CascadingMenuInfo) list.get(i)).menu) {
                found = i;
                break;
            }
        }
        // Menus that are not in the stack are ignored.
        if (found < 0) {
            return;
        }
        int nextIndex = found + 1;
        // Closes the menu directly above this one first, so deeper submenus go before their parent
        // is removed.
        if (nextIndex < list.size()) {
            ((CascadingMenuInfo) list.get(nextIndex)).menu.close(false);
        }
        CascadingMenuInfo info = (CascadingMenuInfo) list.remove(found);

        MenuBuilder menuBuilder = info.menu;
        MenuPopupHelper popup = info.popup;
        PopupWindow popupWindow = popup.popupWindow;

        menuBuilder.removeMenuPresenter(this);
        if (mShouldCloseImmediately) {
            PopupTransitions.setExitTransition(popupWindow, null);
            popupWindow.setAnimationStyle(0);
        }
        popup.dismiss();

        // The side for the next submenu comes from the new top entry, or resets to the default for
        // the anchor's direction when nothing is left open.
        int count = list.size();
        if (count > 0) {
            mLastPosition = ((CascadingMenuInfo) list.get(count - 1)).position;
        } else {
            mLastPosition = mAnchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 0 : 1;
        }

        // The last menu has closed, so the whole cascade tears down. This requires that show() ran
        // with an anchor and that a dismiss listener was set, since both are used without null
        // checks.
        if (count == 0) {
            dismiss();

            ItemCallback callback = mPresenterCallback;
            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }

            ViewTreeObserver observer = mTreeObserver;
            if (observer != null) {
                if (observer.isAlive()) {
                    // The listener is removed only while the observer is alive, but the reference
                    // is cleared either way so the next show() registers again.
                    mTreeObserver.removeGlobalOnLayoutListener(mGlobalLayoutListener);
                }
                mTreeObserver = null;
            }
            mShownAnchorView.removeOnAttachStateChangeListener(mAttachStateListener);
            mOnDismissListener.onDismiss();
        } else if (allMenusAreClosing) {
            ((CascadingMenuInfo) list.get(0)).menu.close(false);
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        ArrayList list = mShowingMenus;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ListAdapter adapter = ((CascadingMenuInfo) list.get(i)).popup.listView.getAdapter();
            // When a title header was added, the list wraps the MenuAdapter in a
            // HeaderViewListAdapter, so it is unwrapped before notifying.
            MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter
                    ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                    : (MenuAdapter) adapter;
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public final void setRootMenuIconMode(boolean shouldForce) {
        mForceShowIcon = shouldForce;
    }

    @Override
    public final void setAnchorView(View anchorView) {
        if (mAnchorView != anchorView) {
            mAnchorView = anchorView;
            mDropDownGravity = Gravity.getAbsoluteGravity(mRawDropDownGravity, anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void show() {
        // Calling show() again while the root is up does nothing, pending menus included.
        if (isShowing()) {
            return;
        }

        ArrayList pending = mPendingMenus;
        int count = pending.size();
        for (int i = 0; i < count; i++) {
            showMenuPopup((MenuBuilder) pending.get(i));
        }
        pending.clear();

        View anchor = mAnchorView;
        mShownAnchorView = anchor;
        if (anchor != null) {
            // The layout listener is added only when none is registered; mTreeObserver stays set
            // until onMenuClosed clears it.
            boolean addListener = mTreeObserver == null;
            mTreeObserver = anchor.getViewTreeObserver();
            if (addListener) {
                mTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
            }
            mShownAnchorView.addOnAttachStateChangeListener(mAttachStateListener);
        }
    }

    @Override
    public final void addMenu(MenuBuilder menu) {
        menu.addMenuPresenter(this, mContext);
        // A menu added while the cascade is up opens as a new submenu right away.
        if (isShowing()) {
            showMenuPopup(menu);
        } else {
            mPendingMenus.add(menu);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        ArrayList list = mShowingMenus;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CascadingMenuInfo info = (CascadingMenuInfo) list.get(i);
            // A submenu that is already open gets focus instead of a second popup.
            if (subMenu == info.menu) {
                info.popup.listView.requestFocus();
                return true;
            }
        }
        // Only submenus with visible items open; otherwise false is returned and nothing is added.
        if (subMenu.hasVisibleItems()) {
            addMenu(subMenu);
            ItemCallback callback = mPresenterCallback;
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        }
        return false;
    }

    public final void showMenuPopup(MenuBuilder menu) {
        Context context = mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuAdapter menuAdapter = new MenuAdapter(menu, inflater, mOverflowOnly, R.layout.abc_cascading_menu_item_layout);
        // With nothing showing, this is the root menu and it follows mForceShowIcon. A submenu
        // decides from its own items.
        boolean iconsMode = isShowing();
        if (!iconsMode && mForceShowIcon) {
            menuAdapter.forceShowIcon = true;
        } else if (iconsMode) {
            // Icons are shown only when at least one visible item has one.
            boolean hasVisibleIcon = false;
            int menuItemCount = menu.items.size();
            for (int i = 0; i < menuItemCount; i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    hasVisibleIcon = true;
                    break;
                }
            }
            menuAdapter.forceShowIcon = hasVisibleIcon;
        }

        // Content width is measured from the adapter and capped at mMenuMaxWidth, and the same
        // value drives the side choice below.
        int maxWidth = MenuPresenter.measureIndividualMenuWidth(menuAdapter, context, mMenuMaxWidth);
        MenuPopupWindow menuPopup = new MenuPopupWindow(context, null, mPopupStyleAttr, 0);
        menuPopup.hoverListener = mMenuItemHoverListener;
        menuPopup.parentPresenter = this;
        PopupWindow popupWindow = menuPopup.popupWindow;
        // Each popup reports its dismissal to onDismiss of this presenter.
        popupWindow.setOnDismissListener(this);
        menuPopup.anchorView = mAnchorView;
        menuPopup.gravity = mDropDownGravity;
        menuPopup.overlapAnchor = true;
        popupWindow.setFocusable(true);
        // This popup does not ask for the soft keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        menuPopup.setAdapter(menuAdapter);
        menuPopup.setContentWidth(maxWidth);
        menuPopup.gravity = mDropDownGravity;

        CascadingMenuInfo parentInfo = null;
        View matchingItem = null;
        ArrayList list = mShowingMenus;
        // Finds the view of the parent item that opened this submenu. The item is matched, its
        // adapter index is found, and that index is shifted by the header count and the first
        // visible position. For example, index 5 with 1 header and first visible 2 gives child 4.
        // The view stays null when the item is scrolled out of view.
        if (list.size() > 0) {
            parentInfo = (CascadingMenuInfo) HashUtil.getFromEnd(1, list);
            MenuBuilder parentMenu = parentInfo.menu;
            MenuItem matchingMenuItem = null;
            int itemCount = parentMenu.items.size();
            for (int i = 0; i < itemCount; i++) {
                MenuItem item = parentMenu.getItem(i);
                if (item.hasSubMenu() && menu == item.getSubMenu()) {
                    matchingMenuItem = item;
                    break;
                }
            }
            if (matchingMenuItem != null) {
                MenuListView listView = parentInfo.popup.listView;
                ListAdapter adapter = listView.getAdapter();
                int headerCount = 0;
                MenuAdapter wrappedAdapter;
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                    headerCount = headerAdapter.getHeadersCount();
                    wrappedAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
                } else {
                    wrappedAdapter = (MenuAdapter) adapter;
                }
                int adapterCount = wrappedAdapter.getCount();
                int targetAdapterIndex = -1;
                for (int i = 0; i < adapterCount; i++) {
                    if (matchingMenuItem == wrappedAdapter.getItem(i)) {
                        targetAdapterIndex = i;
                        break;
                    }
                }
                if (targetAdapterIndex != -1) {
                    int subItemIndex = targetAdapterIndex + headerCount - listView.getFirstVisiblePosition();
                    if (subItemIndex >= 0 && subItemIndex < listView.getChildCount()) {
                        matchingItem = listView.getChildAt(subItemIndex);
                    }
                }
            }
        }

        if (matchingItem != null) {
            int align = 0;
            // On API 28 and below, setTouchModal(false) is reached by reflection and a failure is
            // only logged; newer APIs call it directly.
            if (Build.VERSION.SDK_INT <= 28) {
                Method touchModalMethod = MenuPopupWindow.setTouchModalMethod;
                if (touchModalMethod != null) {
                    try {
                        touchModalMethod.invoke(popupWindow, false);
                    } catch (Exception e) {
                        Log.i("MenuPopupWindow", "Could not invoke setTouchModal() on PopupWindow. Oh well.");
                    }
                }
            } else {
                PopupWindowApi29.setTouchModal(popupWindow, false);
            }

            PopupTransitions.setEnterTransition(popupWindow, null);
            CascadingMenuInfo lastShown = (CascadingMenuInfo) list.get(list.size() - 1);
            MenuListView parentListView = lastShown.popup.listView;
            int[] point = new int[2];
            parentListView.getLocationOnScreen(point);
            Rect rect = new Rect();
            mShownAnchorView.getWindowVisibleDisplayFrame(rect);

            // Pick the side of the parent menu on which the submenu fits.
            if (mLastPosition == 1) {
                // For example, a parent list at x 100 and 300 wide with maxWidth 250 needs
                // rect.right of at least 650 to stay on the right; otherwise it flips left. On the
                // left it stays only if x minus maxWidth is not negative.
                int popRight = point[0] + parentListView.getWidth() + maxWidth;
                align = popRight <= rect.right ? 1 : 0;
            } else {
                align = point[0] - maxWidth >= 0 ? 0 : 1;
            }

            boolean rightAligned = align == 1;
            // The chosen side is stored so the following submenu continues in the same direction.
            mLastPosition = align;

            menuPopup.anchorView = matchingItem;

            // The offset in pixels depends on right gravity and on the chosen side.
            boolean rightGravity = (mDropDownGravity & Gravity.RIGHT) == Gravity.RIGHT;
            if (rightGravity) {
                if (rightAligned) {
                    // With right gravity, the right side shifts by the menu width and the left
                    // side by minus the item width. Without it, the right side shifts by the item
                    // width and the left side by minus the menu width.
                    menuPopup.setHorizontalOffset(maxWidth);
                } else {
                    menuPopup.setHorizontalOffset(0 - matchingItem.getWidth());
                }
            } else {
                if (rightAligned) {
                    menuPopup.setHorizontalOffset(matchingItem.getWidth());
                } else {
                    menuPopup.setHorizontalOffset(0 - maxWidth);
                }
            }

            menuPopup.dropDownAlwaysVisible = true;
            menuPopup.forceOverlapAnchor = true;
            menuPopup.verticalOffset = 0;
        } else {
            // The root menu, or a submenu whose parent item view was not found, uses the
            // configured offsets and a copy of the epicenter bounds.
            if (mHasYOffset) {
                menuPopup.verticalOffset = mYOffset;
            }
            if (mHasXOffset) {
                menuPopup.setHorizontalOffset(mXOffset);
            }
            Rect epicenter = epicenterBounds;
            menuPopup.epicenterBounds = epicenter != null ? new Rect(epicenter) : null;
        }

        // The entry records the side in effect for this popup, which onMenuClosed restores when
        // menus above it close.
        list.add(new CascadingMenuInfo(menuPopup, menu, mLastPosition));
        menuPopup.show();

        MenuListView showingListView = menuPopup.listView;
        showingListView.setOnKeyListener(this);
        // Only the root menu gets a title header, and show() runs a second time after the header
        // is added.
        if (parentInfo == null && mShowTitle && menu.headerTitle != null) {
            FrameLayout headerTitleItem = (FrameLayout) inflater.
                    inflate(R.layout.abc_popup_menu_header_item_layout, showingListView, false);
            TextView titleView = headerTitleItem.findViewById(android.R.id.title);
            headerTitleItem.setEnabled(false);
            titleView.setText(menu.headerTitle);
            showingListView.addHeaderView(headerTitleItem, null, false);
            menuPopup.show();
        }
    }

    @Override
    public final void onDismiss() {
        CascadingMenuInfo topInfo = null;
        ArrayList list = mShowingMenus;
        int size = list.size();
        // Finds the lowest popup in the stack that is no longer showing and closes its menu;
        // onMenuClosed then removes it and the menus above it.
        for (int i = 0; i < size; i++) {
            CascadingMenuInfo info = (CascadingMenuInfo) list.get(i);
            if (!info.popup.popupWindow.isShowing()) {
                topInfo = info;
                break;
            }
        }
        if (topInfo != null) {
            topInfo.menu.close(false);
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the MENU key closes the whole cascade and consumes the event; other keys pass
        // through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }
}
