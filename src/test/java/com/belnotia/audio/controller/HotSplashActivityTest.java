package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.AppVisibilityMonitor;
import unnamed.LifecycleSource;

/** Back from the background, the warm-start splash covers the screen left and closes after the configured time. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest {

    @Test
    public void returningFromBackgroundShowsTheHotSplashUntilItsTimeout() {
        GuideNotifyActivity left = Robolectric.buildActivity(GuideNotifyActivity.class).setup().get();
        LifecycleSource process = new LifecycleSource(ProcessLifecycleOwner.get());
        // What the process lifecycle tells the app: it went to the background and came back.
        AppVisibilityMonitor.INSTANCE.onBackground(process);
        AppVisibilityMonitor.INSTANCE.onForeground(process);
        Intent intent = Shadows.shadowOf(left).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), intent.getComponent().getClassName());

        HotSplashActivity splash = Robolectric.buildActivity(HotSplashActivity.class, intent).setup().get();
        splash.getOnBackPressedDispatcher().onBackPressed();
        // app_config.json sets splashTimeout to 8000 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertFalse(splash.isFinishing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());

        // A splash on top (the cold start's own) is not covered again.
        AppVisibilityMonitor.INSTANCE.onBackground(process);
        AppVisibilityMonitor.INSTANCE.onForeground(process);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
