package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServerRule;
import unnamed.PlayerControl;
import unnamed.TabType;

/** Explore, watch: without VIP only the first video plays; any other card opens the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class ExploreWatchTest {
    @Rule public final StandInServerRule backend = new StandInServerRule();

    @Test
    public void onlyTheFirstVideoPlaysWithoutVip() throws Exception {
        // The watch list is process-wide: an earlier test's load, cut off with its server, may still be running.
        unnamed.StoryCache.loading = false;
        unnamed.StoryCache.items = java.util.Collections.emptyList();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup(new Bundle()).get();
        main.selectTab(TabType.EXPLORE);
        RecyclerView cards = main.findViewById(R.id.watchList);
        // The list comes from the stand-in server on a background thread: wait until its cards are laid out.
        for (long end = System.currentTimeMillis() + 20_000;
                (cards == null || cards.getChildCount() < 3) && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(100);
            cards = main.findViewById(R.id.watchList);
        }
        // Adapter position 0 is the top spacer; the cards follow.
        cards.getChildAt(1).performClick();
        Intent play = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WatchPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + backend.server().port() + "/video/genesis1.mp4", play.getStringExtra("video_url"));

        cards.getChildAt(2).performClick();
        Intent vip = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.belnotia.audio.vip.controller.VipPlaceholderActivity", vip.getComponent().getClassName());
        assertEquals("watch", vip.getStringExtra("source"));
    }

    @Test
    public void pausingTheVideoGivesUpAudioFocus() {
        Intent play = new Intent().putExtra("video_url", "http://127.0.0.1:" + backend.server().port() + "/video/genesis1.mp4");
        WatchPlayerActivity watch = Robolectric.buildActivity(WatchPlayerActivity.class, play).setup().get();
        // The pause the media controller's button gives.
        new PlayerControl(watch.player).pause();
        AudioManager audio = (AudioManager) watch.getSystemService(Context.AUDIO_SERVICE);
        assertNotNull(Shadows.shadowOf(audio).getLastAbandonedAudioFocusListener());
    }
}
