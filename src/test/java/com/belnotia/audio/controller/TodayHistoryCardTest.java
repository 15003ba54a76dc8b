/*
 * Reads a first chapter on the Bible tab, then checks that the Today tab's history card names it
 * with its first verse. When tapped, the card starts BiblePlayerActivity marked as opened from
 * history. waitFor, inherited from BibleReaderRun, holds the test until each condition is met.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BibleSelection;
import unnamed.Providers;
import unnamed.TabType;

/** Today's reading-history card: after the very first chapter is read on the Bible tab it names that chapter, and a tap opens it again. */
@RunWith(RobolectricTestRunner.class)
public class TodayHistoryCardTest extends BibleReaderRun {

    @Test
    public void theCardShowsTheFirstChapterReadAndOpensIt() throws Exception {
        Providers.defaultFactory.putInt(1, "user_serial_id"); // the app's user, signed up at an earlier start
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        waitFor(() -> !BibleSelection.getChapterCache().isEmpty()); // the book list, fetched at start
        main.selectTab(TabType.BIBLE);
        // The Bible tab has read a chapter once its verse list has rows. No chapter is chosen, so
        // the history names the one the tab opens first.
        waitFor(() -> main.findViewById(R.id.verseList) != null && ((RecyclerView) main.findViewById(R.id.verseList)).getChildCount() > 0);
        main.selectTab(TabType.TODAY);
        ((RecyclerView) main.findViewById(R.id.homeList)).scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View card = main.findViewById(R.id.historyCard);
        assertEquals("Reading history", text(main, R.id.historyTitle));
        assertEquals("Genesis 1", text(main, R.id.historyLine1));
        assertEquals("In the beginning God created the heaven and the earth.", text(main, R.id.historyLine2));

        card.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BiblePlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("history", open.getStringExtra("from"));
    }

    private static String text(MainTabActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
