package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Told when a ViewPager's adapter changes. */
public interface PagerAdapterListener {
    void onAdapterChanged(ViewPager viewPager);
}
