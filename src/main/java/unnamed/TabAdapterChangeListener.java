/*
 * Rebuilds a TabLayout's tabs from its pager adapter when the adapter changes on the pager the
 * layout is attached to; other pagers are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabAdapterChangeListener implements PagerAdapterListener {
    public final TabLayout tabLayout;

    public TabAdapterChangeListener(final TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(final ViewPager viewPager) {
        final TabLayout tabLayout = this.tabLayout;
        // Identity comparison against the layout's private viewPager field.
        if (LibraryInternals.get(tabLayout, "viewPager") == viewPager) {
            LibraryInternals.call(tabLayout, "populateFromPagerAdapter");
        }
    }
}
