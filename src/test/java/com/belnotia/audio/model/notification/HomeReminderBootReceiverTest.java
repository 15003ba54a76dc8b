/*
 * Sends broadcasts to the app's own package and reads the shadow alarm manager to see what the
 * boot receiver schedules. With a reminder time saved, boot completion must set an alarm that
 * repeats daily, aimed at the reminder receiver and due at the next occurrence of that time of
 * day. With no time saved, or for a time-zone broadcast, no alarm may be scheduled.
 */
package com.belnotia.audio.model.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import java.time.Instant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.ReminderPrefs;

/** The daily reminder comes back after a reboot, through the receiver the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class HomeReminderBootReceiverTest {

  private Application app;
  private ShadowAlarmManager alarms;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // MMKV has to be initialized with a context before it is used, and this runs before each test.
    MMKV.initialize(app);
    alarms = shadowOf(app.getSystemService(AlarmManager.class));
  }

  private void broadcast(String action) {
    // setPackage limits delivery to this app's receivers, and idling then runs onReceive and
    // anything it posts.
    app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  @Test
  public void bootSchedulesTheNextDailyReminderAtThePickedTime() {
    // Worked case: at 10:00 the saved time is 09:00, so the next trigger is 09:00 tomorrow, 23
    // hours ahead, which falls inside the 22 to 24 hour window asserted below.
    Instant picked = Instant.now().minus(Duration.ofHours(1));
    ReminderPrefs.setReminderTime(picked);
    broadcast(Intent.ACTION_BOOT_COMPLETED);

    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
    // an hour ago today has passed, so the first reminder is tomorrow's
    assertTrue(ahead > Duration.ofHours(22).toMillis() && ahead <= Duration.ofHours(24).toMillis());
    // INTERVAL_DAY as the interval makes this a repeating alarm, one day apart.
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    assertEquals("com.belnotia.audio.model.notification.HomeReminderReceiver",
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void noAlarmWithoutAPickedTimeOrForOtherBroadcasts() {
    // Before any time is saved, boot alone must schedule nothing.
    broadcast(Intent.ACTION_BOOT_COMPLETED);
    assertNull(alarms.getNextScheduledAlarm());

    ReminderPrefs.setReminderTime(Instant.now());
    // Even with a time saved, a time-zone change schedules nothing, so the receiver reacts to boot
    // completion and not to this action.
    broadcast(Intent.ACTION_TIMEZONE_CHANGED);
    assertNull(alarms.getNextScheduledAlarm());
  }
}
