/*
 * Sets the hour, minute and period wheels of the guide time picker, fires the shared wheel
 * listener, and reads the selected instant back as local time. It checks the change from
 * twelve-hour to twenty-four-hour time, that the date is today with zero seconds, and that the
 * change callback receives the same instant the view reports.
 */
package com.belnotia.audio.view;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTimePickerViewTest {

  private static LocalDateTime pick(GuideTimePickerView v, int hour, int minute, int period) {
    v.minutePicker.setValue(minute);
    v.periodPicker.setValue(period);
    // The hour is set last and the listener is fired for it, so the minute and period wheels
    // already hold their values when it runs.
    v.hourPicker.setValue(hour);
    // What a user scroll of the hour wheel reports to the wheels' shared listener.
    new unnamed.TimePickerListener(v).onValueChange(v.hourPicker, 9, hour);
    return LocalDateTime.ofInstant(v.getSelectedInstant(), ZoneId.systemDefault());
  }

  @Test
  public void twelveHourWheelsGiveTodaysTimeInTwentyFourHours() {
    GuideTimePickerView v = new GuideTimePickerView(RuntimeEnvironment.getApplication());
    // A one-element array lets the lambda keep the last value passed to the callback.
    Object[] seen = new Object[1];
    v.setOnTimeChanged(value -> seen[0] = value);

    LocalDateTime t = pick(v, 12, 5, 0);
    // Worked cases: 12 with period 0 gives hour 0 (12:05 AM is 00:05), 12 with period 1 stays 12,
    // 1 with period 1 gives 13, and 9 with period 0 stays 9.
    assertEquals(0, t.getHour());
    assertEquals(5, t.getMinute());
    assertEquals(0, t.getSecond());
    assertEquals(java.time.LocalDate.now(), t.toLocalDate());
    assertEquals(v.getSelectedInstant(), seen[0]);
    assertEquals(12, pick(v, 12, 0, 1).getHour());
    assertEquals(13, pick(v, 1, 30, 1).getHour());
    assertEquals(9, pick(v, 9, 0, 0).getHour());
  }
}
