package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2 page callback with no-op defaults. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
