/*
 * Drives the Bible reader through Robolectric, using openReader, waitFor and backend from
 * BibleReaderRun, and waits each time for the opening chapter's three verse rows. One test opens
 * the chapter sheet and taps John's name with a real touch so the sheet expands its chapter grid.
 * It then picks the second button of that grid's first row and checks that the reader reloads with
 * two verses, a "John 3" title and the sheet dismissed. The other test long-presses the first
 * verse through choose and checks the clipboard, the share chooser's wrapped text and the server's
 * collected count.
 */
package com.belnotia.audio.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belnotia.audiobook.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.SheetFragment;

/** Reading: the reader shows the chapter's verses; the chapter sheet switches to another book's chapter; a verse's menu copies, shares and saves it. */
@RunWith(RobolectricTestRunner.class)
public class BibleReadingTest extends BibleReaderRun {

    @Test
    public void readerShowsTheChapterAndTheSheetOpensAnother() throws Exception {
        BiblePlayerActivity activity = openReader();
        RecyclerView verses = activity.findViewById(R.id.verseList);
        // Rows are bound after the chapter loads; exactly three children means the opening chapter
        // is shown, and later assertions read rows by position.
        waitFor(() -> verses.getChildCount() == 3);
        // verse() reads the row's first TextView, so the displayed text carries the "1 "
        // verse-number prefix.
        assertEquals("1 In the beginning God created the heaven and the earth.", verse(verses, 0));

        activity.findViewById(R.id.btnChapter).performClick();
        // The sheet is a fragment tagged "chapter"; the lookup stays null until its transaction
        // commits on the main looper, hence the wait.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("chapter") != null);
        SheetFragment sheet = (SheetFragment) activity.getSupportFragmentManager().findFragmentByTag("chapter");
        // Two book rows are expected, and row 1 is then taken as John's.
        waitFor(() -> sheet.recyclerView != null && sheet.recyclerView.getChildCount() == 2);
        // Idling a simulated second lets the sheet finish settling, so the on-screen positions
        // tap() relies on are final.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet settles
        View john = sheet.recyclerView.getChildAt(1);
        assertEquals("John", ((TextView) john.findViewById(R.id.bookName)).getText().toString());
        // tap dispatches through the root view instead of performClick, so the window's hit test
        // decides which view gets the touch.
        tap(john.findViewById(R.id.bookName));
        // johnsChapters is called again on each poll because the list may rebind John's row to
        // another child while it expands.
        waitFor(() -> johnsChapters(sheet) != null);
        ((ViewGroup) johnsChapters(sheet).getChildAt(0)).getChildAt(1).performClick();

        // Polls on the text, not the child count: the old chapter already has rows, so only the
        // new first verse proves the switch.
        waitFor(() -> verse(verses, 0).startsWith("1 There was a man of the Pharisees"));
        assertEquals(2, verses.getChildCount());
        assertEquals("John 3", ((TextView) activity.findViewById(R.id.btnChapter)).getText().toString());
        // A null lookup shows the sheet removed itself once a chapter was chosen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("chapter"));
    }

    @Test
    public void verseMenuCopiesSharesAndSavesTheVerse() throws Exception {
        BiblePlayerActivity activity = openReader();
        RecyclerView verses = activity.findViewById(R.id.verseList);
        waitFor(() -> verses.getChildCount() == 3);
        String first = "In the beginning God created the heaven and the earth.";

        // Each choose call opens the menu again; the copied text has no "1 " prefix, unlike the
        // row.
        choose(verses.getChildAt(0), "Copy");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        choose(verses.getChildAt(0), "Share");
        // The next started intent is the chooser; the share intent itself rides inside it as
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(first, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        choose(verses.getChildAt(0), "Favourite");
        // Waits until the server's collected(1) count reaches one, which the Favourite tap brings
        // about, instead of checking the UI.
        waitFor(() -> backend.server().collected(1) == 1);
    }

    /** Long-presses the verse and picks the item of its menu. */
    private static void choose(View verse, String item) throws InterruptedException {
        // The long press opens the verse's popup, which the test then reads through the static
        // BiblePopupMenu.current.
        verse.performLongClick();
        ViewGroup menu = BiblePopupMenu.current.menuContainer;
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each menu entry is a container whose first child is the label; first children that
            // are not TextViews are skipped, and every matching label is clicked.
            View row = ((ViewGroup) menu.getChildAt(i)).getChildAt(0);
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(item)) row.performClick();
        }
        // The popup clears current when dismissed; waiting for null keeps the next choose from
        // reading a stale menu.
        waitFor(() -> BiblePopupMenu.current == null);
    }

    /** The one row of chapters shown under John (the list may bind John's row to another view as it expands), or null. */
    private static ViewGroup johnsChapters(SheetFragment sheet) {
        for (int i = 0; i < sheet.recyclerView.getChildCount(); i++) {
            View row = sheet.recyclerView.getChildAt(i);
            ViewGroup grid = row.findViewById(R.id.chapterGrid);
            // A grid with exactly one child marks the expanded John row; other rows, and John's
            // row before it expands, fail this check.
            if (((TextView) row.findViewById(R.id.bookName)).getText().toString().equals("John") && grid.getChildCount() == 1) return grid;
        }
        return null;
    }

    /** A finger on the view's centre: its window hit-tests the touch, as on a screen. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the view's centre in window coordinates: a 100x40 view at (20,300)
        // gives x=70, y=320.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and point, so they form a tap with no movement.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String verse(RecyclerView verses, int row) {
        View item = verses.getChildAt(row);
        // A row that is not yet bound yields "", so predicates such as startsWith can poll before
        // layout without a null pointer.
        return item == null ? "" : ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString();
    }
}
