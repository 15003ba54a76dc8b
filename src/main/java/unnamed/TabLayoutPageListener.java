/*
 * Mirrors page scrolling onto a TabLayout that is held only weakly, so the listener does not keep
 * the layout alive and does nothing once it is collected. onPageScrollStateChanged records the
 * last two states, and onPageScrolled uses them to decide whether setScrollPosition updates the
 * selected tab and the indicator.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements PageScrollListener {
    public final WeakReference layoutRef;
    public int previousState;
    public int currentState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            boolean updateSelected = true;
            boolean updateIndicator = true;

            // Example: states 0 then 2 clear both flags, while states 1 then 2 leave both true.
            if (this.currentState == 2 && this.previousState != 1) {
                updateSelected = false;
            }

            if (this.currentState == 2 && this.previousState == 0) {
                updateIndicator = false;
            }

            LibraryInternals.call(tabLayout, "setScrollPosition", position, offset, updateSelected, updateIndicator, false);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.previousState = this.currentState;
        this.currentState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            LibraryInternals.call(tabLayout, "updateViewPagerScrollState", this.currentState);
        }
    }
}
