/*
 * Click handler for a home fragment whose branch is fixed at construction by action: 0 starts a
 * payment flow tagged "main" and "internal", 1 logs an event and shows a calendar sheet under the
 * tag "calendar", and any other value reopens the last read book. Every branch works through the
 * owner fragment passed in.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Map;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public ClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment homeFragment = this.owner;
        switch (this.action) {
            case 0:
                {
                    homeFragment.l1ll(VipPlaceholderLauncher.startPayment(homeFragment.lII1(), "main", "internal"));
                    return;
                }
            case 1:
                {
                    DebugLogger.log("today_entry_holyCalendar", "click", EventParams.EMPTY);
                    new CalendarSheetFragment().l1II(homeFragment.llI(), "calendar");
                    return;
                }
            default:
                {
                    // A stored or default book id of zero or below becomes 1, so with nothing
                    // saved the history entry opens book 1 at chapter 0 with an empty name.
                    int bookId = Prefs.getInt(-1, "book_last_bookId");
                    if (bookId <= 0) {
                        bookId = 1;
                    }
                    int chapterId = Prefs.getInt(0, "book_last_chapterId");
                    String string = Providers.defaultFactory.getString("book_last_bookName", "");
                    if (string == null) {
                        string = "";
                    }
                    Map map = Collections.singletonMap("book", String.valueOf(bookId));
                    DebugLogger.log("today_list_readingHistory", "click", map);
                    // The last position is copied into the shared factory, BibleSelection and
                    // ReaderState before the "history" intent is built and handed to the owner.
                    Providers.defaultFactory.putInt(bookId, "bookId");
                    Providers.defaultFactory.putInt(chapterId, "chapterID");
                    BibleSelection.setBookName(string);
                    ReaderState.bookId = bookId;
                    ReaderState.chapterId = chapterId;
                    ReaderState.bookName = string;
                    ReaderState.versionName = BibleSelection.getVersionName();
                    homeFragment.l1ll(CoroutineContextUtil.createIntent(homeFragment.lII1(), "history", true));
                    return;
                }
        }
    }
}
