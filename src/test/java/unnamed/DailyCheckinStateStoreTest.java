package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's daily check-in cards: which were shown and folded, kept per day key. */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinStateStoreTest {

  private PrefsStore prefs;

  @Before
  public void setUp() {
    MMKV.initialize(RuntimeEnvironment.getApplication());
    prefs = new PrefsStore();
  }

  @Test
  public void savedStatesComeBackForTheSameKeyOnly() {
    DailyCheckinStateStore today = new DailyCheckinStateStore(prefs, "2026-12-15");
    today.exposedStates.put("daily_verse", true);
    today.exposedStates.put("daily_prayer", false);
    today.exposedStates.put("daily_devotional", true);
    today.collapsedStates.put("daily_verse", true);
    today.save();

    DailyCheckinStateStore again = new DailyCheckinStateStore(prefs, "2026-12-15");
    // Three exposed entries were saved and one of them is false, so a count of 2 shows that only
    // true values are counted.
    assertEquals(2, again.getExposedCount());
    assertEquals(Boolean.FALSE, again.exposedStates.get("daily_prayer"));
    assertEquals(Boolean.TRUE, again.collapsedStates.get("daily_verse"));

    DailyCheckinStateStore tomorrow = new DailyCheckinStateStore(prefs, "2026-12-16");
    assertEquals(0, tomorrow.getExposedCount());
    assertTrue(tomorrow.collapsedStates.isEmpty());
  }

  @Test
  public void aBadStoredValueLeavesBothMapsEmpty() {
    // The stored key is this prefix followed by the day key, here "d"; a list where a boolean is
    // expected makes the whole value unreadable.
    prefs.putString("home_daily_checkin_module_state_d", "{\"exposed\":{\"daily_verse\":[1]}}");
    DailyCheckinStateStore store = new DailyCheckinStateStore(prefs, "d");
    assertTrue(store.exposedStates.isEmpty());
    assertTrue(store.collapsedStates.isEmpty());

    prefs.putString("home_daily_checkin_module_state_d", "  ");
    assertEquals(0, new DailyCheckinStateStore(prefs, "d").getExposedCount());
  }
}
