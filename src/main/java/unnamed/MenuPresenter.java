/*
 * The presenter contract that MenuBuilder's bridges forward to, plus a static helper that measures
 * how wide a menu popup needs to be. measureIndividualMenuWidth lays out each adapter row without
 * size limits and returns the widest, stopping early at the cap.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Presents a MenuBuilder; the menu calls it back when items change or the menu closes. */
public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);

    /** Widest measured item view of the adapter, capped at maxAllowedWidth. */
    static int measureIndividualMenuWidth(MenuAdapter adapter, Context context, int maxAllowedWidth) {
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        // A throwaway FrameLayout serves as the parent, so inflated rows get layout params without
        // being attached anywhere.
        ViewGroup parent = new FrameLayout(context);
        // UNSPECIFIED specs let each row report its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A row view is recycled only while consecutive rows share a view type. A new type
            // drops the view, so getView inflates a matching one.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            // Once any row reaches the cap, no wider answer is possible. Example: with a cap of
            // 300 and widths 120 then 310, the method returns 300 after the second row.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            maxWidth = Math.max(maxWidth, itemWidth);
        }
        // Returns 0 for an empty adapter.
        return maxWidth;
    }
}
