/*
 * Tests the onboarding comment step's timed entry sequence. After setup the finish button is
 * disabled, and idling the main looper for five simulated seconds lets the progress reach 100,
 * every checklist row appear and the button be revealed and enabled. The second test pauses and
 * stops the activity straight after setup and then resumes it, checking that the sequence still
 * completes.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Onboarding: the comment step fills its bar, shows every checklist row, then enables the finish button. */
@RunWith(RobolectricTestRunner.class)
public class GuideUserCommentActivityTest {

    @Test
    public void entrySequenceRunsOnceAndRevealsTheFinishButton() {
        ActivityController<GuideUserCommentActivity> controller = Robolectric.buildActivity(GuideUserCommentActivity.class).setup();
        GuideUserCommentActivity activity = controller.get();
        // Still disabled before any idling, because the sequence runs in posted steps.
        assertFalse(activity.binding.finishButton.isEnabled());

        // Five simulated seconds run the delayed steps of the sequence with no real waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(100, activity.progress);
        assertEquals("100%", activity.binding.percentLabel.getText().toString());
        int rows = activity.binding.checklist.getChildCount();
        assertTrue(rows > 0);
        // shownItems counts revealed rows and must equal the rows present.
        assertEquals(rows, activity.shownItems);
        // An alpha of exactly 1 on the last row means its fade-in has finished.
        assertEquals(1.0f, activity.binding.checklist.getChildAt(rows - 1).getAlpha(), 0.0f);
        assertTrue(activity.buttonRevealed);
        assertTrue(activity.binding.finishButton.isEnabled());
    }

    @Test
    public void leavingBeforeTheSequenceStartsStillRevealsTheFinishButtonOnReturn() {
        ActivityController<GuideUserCommentActivity> controller = Robolectric.buildActivity(GuideUserCommentActivity.class).setup();
        GuideUserCommentActivity activity = controller.get();
        // Pausing and stopping before any idling interrupts the sequence before it can start.
        controller.pause().stop();
        controller.start().resume();

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(100, activity.progress);
        assertTrue(activity.binding.finishButton.isEnabled());
    }
}
