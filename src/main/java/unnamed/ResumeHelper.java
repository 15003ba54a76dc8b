package unnamed;

import com.belnotia.audio.controller.MainTabActivity;

/**
 * The main screen's resume step. A reminder that asked for the Bible tab leaves pendingTabSwitch
 * set; on the next resume the request is used up, and the Bible tab is shown again if the user
 * had left it meanwhile.
 */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static void onResume(MainTabActivity activity) {
        if (!activity.pendingTabSwitch) {
            return;
        }
        activity.pendingTabSwitch = false;
        if (activity.currentTab != TabType.BIBLE) {
            activity.selectTab(TabType.BIBLE);
        }
    }
}
