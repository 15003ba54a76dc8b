/*
 * Drives the main tabs through Robolectric. One test follows a returning user from SplashActivity
 * into MainTabActivity and taps every tab in the bar. The other starts MainTabActivity from a view
 * intent and checks that it passes the intent back to SplashActivity. idle advances the main
 * looper five seconds so posted hand-offs and fragment transactions run. shown finds a tab's
 * fragment by its tab-name tag.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.HomeFragment;
import unnamed.Providers;
import unnamed.TabType;

/** A returning user's start: SplashActivity hands on to the main tabs, which open on Today and switch tabs from the bar. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void returningUserLandsOnTodayAndTheBarSwitchesTabs() {
        // With this flag set, the splash goes to MainTabActivity rather than to the guide that a
        // first start opens.
        Providers.defaultFactory.putBoolean("hasLaunchedBefore", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        idle();
        assertEquals(TabType.TODAY, main.currentTab);
        assertTrue(shown(main, TabType.TODAY) instanceof HomeFragment);

        // The list ends on TODAY, so the last click returns to a tab that was already shown. After
        // each click, every other tab's fragment that exists must be hidden, not just the clicked
        // one visible.
        for (TabType tab : new TabType[] {TabType.CHAT, TabType.EXPLORE, TabType.PROFILE, TabType.BIBLE, TabType.TODAY}) {
            ((View) main.tabBar.tabLayouts.get(tab.ordinal())).performClick();
            idle();
            assertEquals(tab, main.currentTab);
            assertNotNull(tab.name(), shown(main, tab));
            for (TabType other : TabType.values()) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(other.name());
                if (other != tab && f != null) assertFalse(other.name(), f.isVisible());
            }
        }
    }

    @Test
    public void aShareLinkRestartsTheAppThroughTheSplash() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/verse/43/3"));
        // Only create is run, since the activity is expected to finish inside onCreate; the state
        // check shows that the framework's create still ran.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, link).create().get();
        // Android throws SuperNotCalledException when onCreate skips the framework's create.
        assertEquals(Lifecycle.State.CREATED, main.getLifecycle().getCurrentState());
        assertTrue(main.isFinishing());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link.getData(), next.getData());
    }

    /**
     * Returns null both when no fragment has the tag and when it exists but is hidden, so the
     * assertNotNull in the loop rejects either case.
     */
    private static Fragment shown(MainTabActivity main, TabType tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.name());
        return f != null && f.isVisible() ? f : null;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
