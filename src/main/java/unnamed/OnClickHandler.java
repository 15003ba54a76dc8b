package unnamed;

import android.view.View;

import com.belnotia.audio.controller.StoryReadingActivity;

/**
 * The story reading screen's buttons: kind 0 back and kind 1 complete close the screen (each page
 * shown was already reported as read); kind 2 next turns to the following page.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final StoryReadingActivity activity;
    public final int kind;

    public OnClickHandler(StoryReadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            int next = activity.currentPage + 1;
            if (next < activity.pages.size()) {
                activity.binding.readingPager.setCurrentItem(next, true);
            }
            return;
        }
        activity.finish();
    }
}
