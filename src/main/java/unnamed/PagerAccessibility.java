package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2's page-aware accessibility provider, as PagerUpdateTask's non-zero kinds see it:
 * after a data-set change it refreshes the pager's page actions.
 */
public final class PagerAccessibility {
    private final ViewPager2 pager;

    public PagerAccessibility(ViewPager2 pager) {
        this.pager = pager;
    }

    public void onDataSetChanged() {
        LibraryInternals.call(LibraryInternals.get(pager, "mAccessibilityProvider"), "updatePageAccessibilityActions");
    }
}
