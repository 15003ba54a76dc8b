/*
 * Collects the open chapter through the reader's more menu and checks that page 3 of the Explore
 * pager lists it. A tap on that card then starts BiblePlayerActivity. openReader, waitFor and
 * backend come from BibleReaderRun, and the chapter to be played is read from the static
 * ReaderState.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.MoreMenuDialog;
import unnamed.ReaderState;
import unnamed.TabType;

/** Explore, listen list: the chapter the reader's more menu collects shows on the listen page and reopens the player. */
@RunWith(RobolectricTestRunner.class)
public class ExploreHistoryTest extends BibleReaderRun {

    @Test
    public void collectedChapterShowsOnTheListenPage() throws Exception {
        BiblePlayerActivity activity = openReader();
        RecyclerView verses = activity.findViewById(R.id.verseList);
        // Three verse rows mean the chapter has loaded before the more menu is used.
        waitFor(() -> verses.getChildCount() == 3);
        activity.findViewById(R.id.btnMore).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("more") != null);
        MoreMenuDialog more = (MoreMenuDialog) activity.getSupportFragmentManager().findFragmentByTag("more");
        // favouriteRow is only set once the dialog's view exists, so it is polled before the
        // click.
        waitFor(() -> more.favouriteRow != null);
        more.favouriteRow.performClick();
        // Waits until the server's collected(3) count reaches one, the result of the favourite
        // row's click.
        waitFor(() -> backend.server().collected(3) == 1);

        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class).setup(new Bundle());
        MainTabActivity main = tabs.get();
        main.selectTab(TabType.EXPLORE);
        waitFor(() -> main.findViewById(R.id.explorePager) != null);
        ((ViewPager2) main.findViewById(R.id.explorePager)).setCurrentItem(3, false);
        waitFor(() -> main.findViewById(R.id.listenList) != null
                && ((RecyclerView) main.findViewById(R.id.listenList)).getChildCount() > 0);
        View card = ((RecyclerView) main.findViewById(R.id.listenList)).getChildAt(0);
        // The card's subtitle is the book name of the chapter collected above.
        assertEquals("Genesis", ((TextView) card.findViewById(R.id.listenSubtitle)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.listenEmpty).getVisibility());
        card.performClick();
        Intent play = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BiblePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The tap leaves book 1, chapter 1 in the static ReaderState, matching the chapter
        // collected above.
        assertEquals(1, ReaderState.bookId);
        assertEquals(1, ReaderState.chapterId);
        // Tearing the tabs activity down keeps it from running on into later tests.
        tabs.pause().stop().destroy();
    }
}
