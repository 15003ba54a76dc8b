package unnamed;

import android.content.Context;

/** State of the push notification permission request (request code 2001) that MainTabActivity answers. */
public final class PushPermissionHelper {
    /** Where the request was asked from, logged with the answer; null when none is pending. */
    public static String pendingScene;
    /** Go on after the answer even when it was a denial. */
    public static boolean requestAfterResult;

    private PushPermissionHelper() {
    }

    /** After the answer: the daily reminder can post now, so it is scheduled. */
    public static void proceed(Context context) {
        ReminderScheduler.schedule(context.getApplicationContext(), true);
    }
}
