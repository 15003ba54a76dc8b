package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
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

/** Today's prayer as the Today tab's first card opens it: four steps, then Done. */
@RunWith(RobolectricTestRunner.class)
public class PrayerActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    static boolean told() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "prayerStateChanged".equals(sent.getAction()));
    }

    @Test
    public void walkingTheFourStepsRecordsTodaysPrayer() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrayerActivity.class)
                .putExtra("fromTodayTab", true).putExtra("scripture", "In the beginning")
                .putExtra("devotional", "God made").putExtra("prayerContent", "Amen")
                .putExtra("reference", "Genesis 1:1").putExtra("moduleIndex", 0).putExtra("sourceId", 7);
        PrayerActivity activity = Robolectric.buildActivity(PrayerActivity.class, intent).setup().get();
        for (int step = 0; step < 4; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals((step + 1) * 25 + "%", activity.binding.progressPercent.getText().toString());
            activity.findViewById(R.id.nextBtnWrap).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        // the fourth step sent today's prayer to the server, which tells the Today tab
        server.await(() -> told());
        assertTrue(told());
    }
}
