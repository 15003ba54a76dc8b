/*
 * Walks a first run's guide screen by screen: the intro, four option steps, the reminder-time page
 * and the comment page, ending on VipPlaceholderActivity. Robolectric builds each screen from the
 * intent the previous one started. next checks that intent against the expected class after
 * letting the main looper run. stored reads back what a step saved in Providers.defaultFactory.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.belnotia.audio.view.GuideTimePickerView;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.AgeStep;
import unnamed.GenderStep;
import unnamed.GuidePage;
import unnamed.PrayerPage;
import unnamed.Providers;
import unnamed.ReminderPrefs;
import unnamed.VersionStep;

/** A first run's guide, pressed through as a user does: each answer and the reminder time end up where the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {

    /**
     * Idles first so that a start posted with a delay is already recorded. getNextStartedActivity
     * takes it off the queue, so each call sees only the activity started since the previous call.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String stored(String key) {
        return Providers.defaultFactory.getString(key, null);
    }

    @Test
    public void guideStoresTheChoicesAndEndsOnTheVipPage() {
        GuideJesusActivity intro = Robolectric.buildActivity(GuideJesusActivity.class).setup().get();
        ((android.view.View) intro.binding.fourth).performClick();

        GuideSelectListActivity steps = Robolectric.buildActivity(GuideSelectListActivity.class,
                next(intro, GuideSelectListActivity.class)).setup().get();
        // The order of the steps is not assumed. Each pass reads which GuidePage is current, picks
        // its first option and checks the key that step type writes, so the checks hold whatever
        // order the four steps come in.
        for (int page = 0; page < 4; page++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            GuidePage step = steps.currentStep;
            String label = (String) steps.currentOptionLabels.get(0);
            ((androidx.recyclerview.widget.RecyclerView) steps.binding.optionList).getChildAt(0).performClick();
            ((android.view.View) steps.binding.nextButton).performClick();
            // The version step stores its choice under two keys.
            if (step instanceof VersionStep) { assertEquals("KJV", stored("guide_bible_version")); assertEquals("KJV", stored("ver_select")); }
            if (step instanceof PrayerPage) assertEquals(label, stored("guide_bible_use"));
            if (step instanceof AgeStep) assertEquals(label, stored("guide_age"));
            if (step instanceof GenderStep) assertEquals("male", stored("guide_gender"));
        }

        GuideNotifyActivity notify = Robolectric.buildActivity(GuideNotifyActivity.class,
                next(steps, GuideNotifyActivity.class)).setup().get();
        ((android.view.View) notify.binding.nextButton).performClick();
        // The reminder saved on Next must equal the instant the picker had selected; the test does
        // not change the picker.
        assertEquals(((GuideTimePickerView) notify.binding.timePicker).getSelectedInstant(), ReminderPrefs.getReminderTime());

        GuideUserCommentActivity comment = Robolectric.buildActivity(GuideUserCommentActivity.class,
                next(notify, GuideUserCommentActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        comment.binding.finishButton.performClick();
        Intent vip = next(comment, VipPlaceholderActivity.class);
        assertEquals("guide", vip.getStringExtra("source"));
        assertEquals("guide", vip.getStringExtra("entryMode"));
        // Finishing the guide sets hasLaunchedBefore, the flag a returning user's start depends
        // on, and closes the comment page.
        assertTrue(Providers.defaultFactory.getBoolean("hasLaunchedBefore", false));
        assertTrue(comment.isFinishing());
    }
}
