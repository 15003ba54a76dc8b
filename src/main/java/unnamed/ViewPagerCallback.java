/*
 * PageChangeListener that keeps a reference to the ViewPager it was created for.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerCallback implements PageChangeListener {
    public final ViewPager viewPager;

    public ViewPagerCallback(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
