/*
 * Checks two rules of MainTabActivity with Robolectric. After a recreate, the selected tab and its
 * fragments come back once each. While tabLockUntil lies in the future, a tap on any tab but BIBLE
 * leaves currentTab as it was. tap clicks the bar view at the tab's ordinal, and idle then runs
 * five seconds of posted main-looper work.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.TabType;

/** The main tabs' rules: the selected tab survives recreation without duplicate fragments; a tab lock admits only the Bible tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabRestoreTest {

    @Test
    public void recreationKeepsTheSelectedTabAndItsFragments() {
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        idle();
        tap(controller.get(), TabType.EXPLORE);

        controller.recreate();
        idle();
        MainTabActivity main = controller.get();
        assertEquals(TabType.EXPLORE, main.currentTab);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("EXPLORE").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("TODAY").isVisible());
        // Counts fragments by tag across the whole manager. Two means TODAY, shown at start, and
        // EXPLORE each exist once, so recreation reattached the saved fragments instead of adding
        // copies; getTabFragments must agree.
        int tabFragments = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if ("TODAY".equals(f.getTag()) || "EXPLORE".equals(f.getTag())) tabFragments++;
        }
        assertEquals(2, tabFragments);
        assertEquals(2, main.getTabFragments().size());
    }

    @Test
    public void whileTabsAreLockedOnlyTheBibleTabIsSelected() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        idle();
        // The lock is set a minute past the current elapsedRealtime, so it stays active for the
        // rest of the test.
        main.tabLockUntil = SystemClock.elapsedRealtime() + 60_000L;
        tap(main, TabType.CHAT);
        assertEquals(TabType.TODAY, main.currentTab);
        tap(main, TabType.BIBLE);
        assertEquals(TabType.BIBLE, main.currentTab);
    }

    private static void tap(MainTabActivity main, TabType tab) {
        ((View) main.tabBar.tabLayouts.get(tab.ordinal())).performClick();
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
