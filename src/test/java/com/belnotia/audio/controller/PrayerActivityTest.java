/*
 * Opens today's prayer from the Today tab's first card and steps through PrayerActivity to its
 * end. MainTabActivity is started either directly or from SplashActivity's hand-off on a returning
 * start. Both tests run prayToday, which waits on the server rule for the plan, checks the card's
 * intent and presses Next four times. It then waits for the prayerStateChanged broadcast that told
 * detects, and for the Today fragment's plan to show the day prayed.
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
import org.robolectric.RuntimeEnvironment;
import server.StandInServerRule;
import unnamed.DatePrefs;
import unnamed.HomeFragment;
import unnamed.Providers;

/** Today's prayer as the Today tab's first card opens it: four steps, then Done. */
@RunWith(RobolectricTestRunner.class)
public class PrayerActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Scans every broadcast the application has sent so far, so it stays true once any matching
     * one has gone out during the test.
     */
    static boolean told() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "prayerStateChanged".equals(sent.getAction()));
    }

    @Test
    public void walkingTheFourStepsRecordsTodaysPrayer() throws InterruptedException {
        prayToday(Robolectric.buildActivity(MainTabActivity.class).setup().get());
    }

    @Test
    public void startedFromTheLauncherTheDayIsRecordedToo() throws InterruptedException {
        Providers.defaultFactory.putBoolean("hasLaunchedBefore", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash's widget refresh has stored the day's phrase as the widget fetches it
        server.await(() -> DatePrefs.getCached() != null);
        // Advances the looper far enough for the splash to have started its next activity, whose
        // intent builds the main screen below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        prayToday(Robolectric.buildActivity(MainTabActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());
    }

    private void prayToday(MainTabActivity home) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment today = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof HomeFragment).findFirst().get();
        // Both the plan and the card's button view must exist before the click. The plan arrives
        // from the server, so it is polled rather than idled for.
        server.await(() -> today.cachedPlan != null && home.findViewById(R.id.moduleGo) != null);
        home.findViewById(R.id.moduleGo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Index 0 is the first card. alreadyPrayed defaults to true here, so a missing extra fails
        // the check.
        assertEquals(0, intent.getIntExtra("moduleIndex", -1));
        assertFalse(intent.getBooleanExtra("alreadyPrayed", true));
        PrayerActivity activity = Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
        for (int step = 0; step < 4; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Each step shows a quarter more progress: 25% before the first Next, 100% before the
            // fourth.
            assertEquals((step + 1) * 25 + "%", activity.binding.progressPercent.getText().toString());
            activity.findViewById(R.id.nextBtnWrap).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        // the fourth step sent today's prayer to the server, and the Today tab, told, shows it prayed
        server.await(() -> told());
        assertTrue(told());
        server.await(() -> today.cachedPlan.prayerStatus);
        assertTrue(today.cachedPlan.prayerStatus);
    }
}
