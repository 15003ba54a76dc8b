package com.belnotia.audio.controller;

import android.os.Looper;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import server.StandInServerRule;
import unnamed.ApiClient;
import unnamed.KeepAwakeHelper;
import unnamed.PlayerIntents;
import unnamed.ReaderState;
import unnamed.SheetFragment;

/**
 * Runs the Bible reader the way the explore screen opens it, against the stand-in server. The
 * reader's position and player live in static fields, so each test starts from Genesis 1 with
 * nothing loaded and no other screen listening to the player. Robolectric plays no sound: the chapter audio is known to it as 5 s long.
 */
public abstract class BibleReaderRun {
    @Rule
    public final StandInServerRule backend = new StandInServerRule();
    ActivityController<BiblePlayerActivity> reader;

    @Before
    public void startAtGenesisOne() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiClient.baseUrl + "audio/tone.wav"),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        KeepAwakeHelper.stop();
        KeepAwakeHelper.listeners.clear(); // screens other tests left registered
        ReaderState.resetChapterState();
        ReaderState.loadedBookId = 0;
        ReaderState.bookId = 1;
        ReaderState.chapterId = 1;
        ReaderState.bookName = ""; // as a fresh start reads it: no name stored yet
        // No book list from another test's main screen: the chapter sheet waits for its own load,
        // which would otherwise land after a tap and fold the book that the tap opened.
        SheetFragment.defaultItems = Collections.emptyList();
    }

    @After
    public void closeReader() {
        if (reader != null) reader.pause().stop().destroy();
        KeepAwakeHelper.stop();
    }

    BiblePlayerActivity openReader() {
        reader = Robolectric.buildActivity(BiblePlayerActivity.class,
                PlayerIntents.build(RuntimeEnvironment.getApplication(), "explore", true));
        return reader.setup().get();
    }

    /** Lets the main looper run (the server answers on other threads) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
