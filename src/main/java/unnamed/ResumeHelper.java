package unnamed;

import android.os.SystemClock;

import com.belnotia.audio.controller.MainTabActivity;

/**
 * The main screen's resume step. A reminder that asked for the Bible tab sets pendingTabSwitch and
 * locks the other tabs for a moment; a resume inside that window shows the Bible tab again (a tab
 * restored under it must not win), and the request is used up either way.
 */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static void onResume(MainTabActivity activity) {
        if (!activity.pendingTabSwitch) {
            return;
        }
        activity.pendingTabSwitch = false;
        if (SystemClock.elapsedRealtime() < activity.tabLockUntil && activity.currentTab != TabType.BIBLE) {
            activity.selectTab(TabType.BIBLE);
        }
    }
}
