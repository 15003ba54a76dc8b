/*
 * Follows the reminder from start to end. It picks 8:30 in the guide's time picker, moves on to
 * the next guide page, and then starts the splash screen, which must schedule the alarm for that
 * time of day. Firing the alarm's PendingIntent must post a notification with the reminder title,
 * one of the notifi_text1 to notifi_text10 strings, and a tap intent that opens the main tab
 * activity on its Today tab. A second test calls the receiver directly with the notification
 * permission denied and expects nothing to be posted.
 */
package com.belnotia.audio.model.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import com.belnotia.audio.controller.GuideNotifyActivity;
import com.belnotia.audio.controller.GuideUserCommentActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.controller.SplashActivity;
import com.belnotia.audio.view.GuideTimePickerView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.TabType;
import unnamed.TimePickerListener;

/** The daily reminder: picked in the guide, set on the next start, posted when its alarm goes off. */
@RunWith(RobolectricTestRunner.class)
public class HomeReminderReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theReminderPickedInTheGuideFiresAndOpensTheApp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        GuideNotifyActivity guide = Robolectric.buildActivity(GuideNotifyActivity.class).setup().get();
        GuideTimePickerView picker = guide.findViewById(R.id.timePicker);
        // Period 0 is the morning half, as GuideTimePickerViewTest shows, so these wheel values
        // mean 08:30.
        picker.hourPicker.setValue(8);
        picker.minutePicker.setValue(30);
        picker.periodPicker.setValue(0);
        // NumberPicker.setValue does not notify listeners, so the wheel listener is called by
        // hand, with old value 7 and new value 8, to make the view record the picked time.
        new TimePickerListener(picker).onValueChange(picker.hourPicker, 7, 8);
        guide.findViewById(R.id.nextButton).performClick();
        assertEquals(GuideUserCommentActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // A separate splash launch has to schedule the alarm from what the guide saved, and the
        // five-second idle lets its delayed work run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Only the hour and minute of the trigger in local time are checked, so it does not matter
        // whether it falls today or tomorrow.
        LocalDateTime at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs()), ZoneId.systemDefault());
        assertEquals(8, at.getHour());
        assertEquals(30, at.getMinute());

        // Sending the alarm's PendingIntent delivers its broadcast to the reminder receiver, as
        // the alarm manager would at trigger time.
        alarm.operation.send();
        idle();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.notifi_title), posted.extras.getString(Notification.EXTRA_TITLE));
        List<String> texts = new ArrayList<>();
        // Looks up notifi_text1 to notifi_text10 by name, because the posted text is only checked
        // for membership in that set.
        for (int i = 1; i <= 10; i++) texts.add(app.getString(app.getResources().getIdentifier("notifi_text" + i, "string", app.getPackageName())));
        assertTrue(texts.contains(posted.extras.getString(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainTabActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("open_home", false));
        // The tap opens the main screen on its Today tab.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, open).setup().get();
        idle();
        assertEquals(TabType.TODAY, main.currentTab);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("TODAY").isVisible());
    }

    @Test
    public void noNotificationWithoutThePermission() {
        // With the permission denied, onReceive on an empty intent must post nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new HomeReminderReceiver().onReceive(app, new Intent());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
