/*
 * Builds SplashActivity without setting hasLaunchedBefore and runs the main looper five seconds so
 * its hand-off is posted. It then checks that the activity it started is the guide's first screen,
 * GuideJesusActivity.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app starts from its launcher: App, then SplashActivity, which hands a first run to the onboarding guide. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartOpensTheOnboardingGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideJesusActivity.class.getName(), next.getComponent().getClassName());
    }
}
