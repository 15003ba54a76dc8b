package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.controller.StoryReadingActivity;

/** The story reading pager's page callback (kind 7): each page selected updates the navigation. */
public final class ActivityPageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final StoryReadingActivity activity;

    public ActivityPageCallback(int kind, StoryReadingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateNavigation(position);
    }
}
