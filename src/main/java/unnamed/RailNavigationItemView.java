/*
 * Navigation-rail item view that supplies its own layout and icon-margin resources to the
 * navigation bar item base class. It also stretches its height when it is measured without a
 * height constraint.
 */
package unnamed;

import android.content.Context;

import com.belnotia.audiobook.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView {
    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that getMeasuredHeight below holds the base class's result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewParentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an unspecified height, grow to at least the parent's suggested size.
        if (0 == heightMode) {
            int desired = this.getMeasuredHeight();
            viewParentHeight = Math.max(desired, viewParentHeight);
            // Mode 0 is MeasureSpec.UNSPECIFIED. With a measured height of 72 and a spec size of
            // 96, the result is 96; with a spec size of 0 it stays 72. Width and its state flags
            // are kept.
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), viewParentHeight);
        }

    }

    public RailNavigationItemView(Context viewContext) {
        super(viewContext);
    }
}
