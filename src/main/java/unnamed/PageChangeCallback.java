package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2 page callback with no-op defaults. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /** Scrolling, without the pixel offset; the full callback hands on to it. */
    public void onPageScrolled(int position, float positionOffset) {
    }

    /** The scroll state changed (idle, dragging, settling); the full callback hands on to it. */
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onScrollStateChanged(state);
    }
}
