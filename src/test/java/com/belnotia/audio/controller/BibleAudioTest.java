package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.widget.ImageView;
import com.belnotia.audio.model.audio.BiblePlaybackService;
import com.belnotia.audio.vip.controller.VipPlaceholderActivity;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.AppPrefs;
import unnamed.KeepAwakeHelper;
import unnamed.PrefsStore;
import unnamed.ReaderState;

/** Audio: the chapter plays from the reader's play button, titled with book and chapter; without VIP the player is held back. */
@RunWith(RobolectricTestRunner.class)
public class BibleAudioTest extends BibleReaderRun {
    private static final String GENESIS = "[{\"book_id\":1,\"book_name\":\"Genesis\",\"chapter_list\":[1,2]}]";

    @Test
    public void playStartsTheChapterAndTheFreePreviewEndsAtTheVipScreen() throws Exception {
        PrefsStore.prefs.putString("chapter_cache", GENESIS); // the book list the main screen fetched
        BiblePlayerActivity activity = openReader();
        // Waits until three history entries exist, so the load has settled before checking that
        // nothing plays yet.
        waitFor(() -> ReaderState.history.size() == 3);
        assertFalse(KeepAwakeHelper.isPlaying());

        activity.findViewById(R.id.btnPlay).performClick();
        waitFor(KeepAwakeHelper::isPlaying);
        ImageView play = activity.findViewById(R.id.btnPlay);
        assertEquals(R.drawable.ic_player_pause, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        Intent service = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(BiblePlaybackService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the started intent, so the service is built and started by hand
        // to get its foreground notification.
        BiblePlaybackService running = Robolectric.buildService(BiblePlaybackService.class, service).create().startCommand(0, 1).get();
        Notification playing = Shadows.shadowOf(running).getLastForegroundNotification();
        assertEquals("Genesis 1", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Genesis 1 is the free chapter: its three one-second verses play, then the player pauses.
        waitFor(() -> !KeepAwakeHelper.isPlaying());
        // Three one-second verses give about 3000 ms; staying under 5000 ms shows playback stopped
        // before the 5 s audio registered in BibleReaderRun ran out.
        assertTrue(KeepAwakeHelper.positionMs >= 3000 && KeepAwakeHelper.positionMs < 5000);
        assertEquals(VipPlaceholderActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void anotherChapterPlaysOnlyForVip() throws Exception {
        ReaderState.bookId = 43;
        ReaderState.chapterId = 3;
        BiblePlayerActivity activity = openReader();
        waitFor(() -> ReaderState.history.size() == 2);
        activity.findViewById(R.id.btnPlay).performClick();
        assertEquals(VipPlaceholderActivity.class.getName(), nextActivity(activity));
        // Without VIP the tap opens the VIP screen and leaves the player inactive.
        assertFalse(KeepAwakeHelper.active);

        // Setting is_vip lets the same button start playback on the next tap without reopening the
        // reader.
        AppPrefs.store.putBoolean("is_vip", true);
        activity.findViewById(R.id.btnPlay).performClick();
        waitFor(KeepAwakeHelper::isPlaying);
    }

    @Test
    public void forVipTheChapterPlaysOnLoadAndTheNextFollowsItsEnd() throws Exception {
        AppPrefs.store.putBoolean("is_vip", true);
        PrefsStore.prefs.putString("chapter_cache", GENESIS);
        openReader();
        waitFor(KeepAwakeHelper::isPlaying);
        // Chapter 2 becoming current while playing shows the next chapter followed the end of
        // chapter 1 by itself.
        waitFor(() -> ReaderState.chapterId == 2 && KeepAwakeHelper.isPlaying());
        assertEquals(1, ReaderState.bookId);
        assertEquals(2, ReaderState.history.size());
    }

    /**
     * Returns null when no activity was started, otherwise the class name of the next recorded
     * one.
     */
    private static String nextActivity(BiblePlayerActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
