package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belnotia.audiobook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.SheetFragment;

/** Reading: the reader shows the chapter's verses; the chapter sheet switches to another book's chapter. */
@RunWith(RobolectricTestRunner.class)
public class BibleReadingTest extends BibleReaderRun {

    @Test
    public void readerShowsTheChapterAndTheSheetOpensAnother() throws Exception {
        BiblePlayerActivity activity = openReader();
        RecyclerView verses = activity.findViewById(R.id.verseList);
        waitFor(() -> verses.getChildCount() == 3);
        assertEquals("1 In the beginning God created the heaven and the earth.", verse(verses, 0));

        activity.findViewById(R.id.btnChapter).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("chapter") != null);
        SheetFragment sheet = (SheetFragment) activity.getSupportFragmentManager().findFragmentByTag("chapter");
        waitFor(() -> sheet.recyclerView != null && sheet.recyclerView.getChildCount() == 2);
        View john = sheet.recyclerView.getChildAt(1);
        assertEquals("John", ((TextView) john.findViewById(R.id.bookName)).getText().toString());
        john.findViewById(R.id.bookHeader).performClick();
        ViewGroup grid = john.findViewById(R.id.chapterGrid);
        waitFor(() -> grid.getChildCount() == 1);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();

        waitFor(() -> verse(verses, 0).startsWith("1 There was a man of the Pharisees"));
        assertEquals(2, verses.getChildCount());
        assertEquals("John 3", ((TextView) activity.findViewById(R.id.btnChapter)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("chapter"));
    }

    private static String verse(RecyclerView verses, int row) {
        View item = verses.getChildAt(row);
        return item == null ? "" : ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString();
    }
}
