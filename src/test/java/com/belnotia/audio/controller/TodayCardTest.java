/*
 * Opens MainTabActivity and waits on the server rule until the Today fragment, found by its TODAY
 * tag, has its plan. It then clicks the first card's button and checks that the PrayerActivity
 * intent carries the tab flag, module index 0, and non-empty scripture and devotional texts.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.belnotia.audiobook.R;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServerRule;
import unnamed.HomeFragment;

/** The Today tab's first daily card opens today's prayer once the day's plan has loaded. */
@RunWith(RobolectricTestRunner.class)
public class TodayCardTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theFirstCardOpensTodaysPrayer() throws InterruptedException {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("TODAY");
        // The plan arrives from the server, so it is polled; the idle after it lets the card bind
        // before it is clicked.
        server.await(() -> home.cachedPlan != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        main.findViewById(R.id.moduleGo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromTodayTab", false));
        assertEquals(0, next.getIntExtra("moduleIndex", -1));
        assertFalse(next.getStringExtra("scripture").isEmpty());
        assertFalse(next.getStringExtra("devotional").isEmpty());
    }
}
