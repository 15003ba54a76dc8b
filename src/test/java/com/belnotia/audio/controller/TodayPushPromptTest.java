/*
 * Drives the main tab activity through a pause and resume with the prompt flag raised. It checks
 * that a notification permission request goes out with request code 2001 and that the "prayer"
 * scene is recorded. It then answers with a denial and checks that a further resume makes no new
 * request.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.CoroutineContextUtil;
import unnamed.PushPermissionHelper;

/** After a finished prayer, coming back to the Today tab asks once for notifications (scene "prayer"); the answer clears the scene. */
@RunWith(RobolectricTestRunner.class)
public class TodayPushPromptTest {

    @Test
    public void afterAPrayerTodayAsksOnceForNotifications() {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        idle();
        // Raised only after setup and the first idle, so the request can come only from the resume
        // below and not from the launch.
        CoroutineContextUtil.shouldPromptNotifications = true;
        controller.pause().resume();
        idle();

        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(2001, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        assertEquals("prayer", PushPermissionHelper.pendingScene);
        // The flag is consumed when the request is made, which keeps later resumes from asking
        // again.
        assertFalse(CoroutineContextUtil.shouldPromptNotifications);

        // A grant result of -1 is PackageManager.PERMISSION_DENIED, so even a refusal must clear
        // the pending scene.
        controller.get().onRequestPermissionsResult(2001, request.requestedPermissions, new int[] {-1});
        assertNull(PushPermissionHelper.pendingScene);
        controller.pause().resume();
        idle();
        // The same request object as before shows that no new request was made after the answer.
        assertEquals(request, Shadows.shadowOf(controller.get()).getLastRequestedPermission());
    }

    /**
     * Advances the main looper's clock by five seconds so posted and delayed work in the activity
     * runs.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
