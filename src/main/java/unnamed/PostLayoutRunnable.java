package unnamed;

import com.belnotia.audio.controller.PrayerActivity;

/**
 * Deferred steps of the prayer screen. 0: after the pager's first layout, jump to the page the
 * screen was opened on; 1: after Done, close the screen.
 */
public final class PostLayoutRunnable implements Runnable {
    public final PrayerActivity activity;
    public final int kind;

    public PostLayoutRunnable(PrayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.restoreScrollPosition();
        } else {
            activity.finish();
        }
    }
}
