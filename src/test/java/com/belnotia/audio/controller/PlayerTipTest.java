/*
 * Plays a chapter through KeepAwakeHelper while MainTabActivity stays on its starting tab, then
 * follows the player tip. The tip is hidden before playback, shown during it, and gone once its
 * click has moved the activity to the Bible tab.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.KeepAwakeHelper;
import unnamed.TabType;

/** The player tip: it shows while a chapter plays off the Bible tab, and a tap on it opens the Bible tab, where it hides. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTipTest {

    @Test
    public void aPlayingChapterShowsTheTipWhichOpensTheBibleTab() {
        String url = "http://127.0.0.1:9/audio/genesis-1.mp3";
        // Robolectric's media player shadow must have media info registered for a data source
        // before it prepares it. This gives the URL a 60-second duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, main.playerTipView.getVisibility());

        KeepAwakeHelper.play(main, url, "Genesis 1");
        idle();
        assertEquals(View.VISIBLE, main.playerTipView.getVisibility());

        main.playerTipView.performClick();
        idle();
        assertEquals(TabType.BIBLE, main.currentTab);
        assertEquals(View.GONE, main.playerTipView.getVisibility());
        KeepAwakeHelper.stop();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
