/*
 * Holds the reader's current book, chapter, version and per-chapter playback and scroll state as
 * process-wide static fields. The initial values come from stored preferences and the current
 * selection. advanceToNextChapter moves to the next chapter, saves it, clears per-chapter state
 * and starts a background load. setPosition applies an explicit selection and saves it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReaderState {
    public static int bookId;
    public static int chapterId;
    public static String bookName;
    public static String versionName;
    public static boolean navPending;
    public static boolean followEnabled;
    /**
     * Incremented before each load started here; the load coroutine is passed the new value.
     */
    public static int requestCounter;
    public static long lastTapTime;
    public static long lastPlayTime;
    public static Integer scriptureId;
    public static Integer collectionId;
    public static ChapterPosition selection;
    public static Double speed;
    public static String scriptureText;
    public static String prayerText;
    public static int scrollOffset;
    public static int pendingOffset;
    // Book and chapter whose text and audio were last loaded (with prayerText, the version).
    public static int loadedBookId;
    public static int loadedChapter;
    public static final SynchronizedLazy channel;
    public static final ArrayList visibleItems;
    public static final ArrayList pendingItems;
    public static final CoroutineScopeHolder scope;
    public static List history;

    static {
        bookId = BibleSelection.getBookId();
        // Falls back to chapter 1 when no "chapterID" value has been saved.
        chapterId = Providers.defaultFactory.getInt("chapterID", 1);
        bookName = BibleSelection.getBookName(null);
        versionName = BibleSelection.getVersion();
        prayerText = "";
        history = EmptyLists.EMPTY;
        scriptureText = "";
        visibleItems = new ArrayList();
        pendingItems = new ArrayList();
        scope = ColorStandards.create(kotlinx.coroutines.JobKt.Job(null).plus(BackgroundDispatcher.INSTANCE));
        channel = new SynchronizedLazy(new LazyValueFactory(6));
    }

    /**
     * Only runs when the "is_vip" preference is true; otherwise, or when nothing follows the
     * current chapter, it releases the keep-awake lock and changes nothing.
     */
    public static void advanceToNextChapter() {
        if (!Providers.defaultFactory.getBoolean("is_vip", false)) {
            KeepAwakeHelper.release();
            return;
        }
        ChapterPosition ll = TextFormatUtils.findNextPosition(bookId, chapterId, BibleSelection.getChapterCache());
        if (ll == null) {
            KeepAwakeHelper.release();
            return;
        }
        bookId = ((Number) ll.first).intValue();
        chapterId = ((Number) ll.second).intValue();
        bookName = (String) ll.third;
        int intValue = ((Number) ll.first).intValue();
        PrefsStore prefsStore = Providers.defaultFactory;
        prefsStore.saveInt(intValue, "bookId");
        int intValue2 = ((Number) ll.second).intValue();
        prefsStore.saveInt(intValue2, "chapterID");
        BibleSelection.setBookName((String) ll.third);
        // Per-chapter text, ids, timestamps and flags are cleared before the load so no state from
        // the previous chapter carries over.
        resetChapterState();
        requestCounter++;
        String str = versionName;
        CoroutineScopeHolder coroutineScopeHolder = scope;
        CommonUtilsKt.createSharedState(coroutineScopeHolder, null, null, new ReaderLoadCoroutine(str, requestCounter, null, 1), 3);
    }

    public static void resetChapterState() {
        pendingOffset = 0;
        scrollOffset = 0;
        prayerText = "";
        history = EmptyLists.EMPTY;
        scriptureText = "";
        collectionId = null;
        lastPlayTime = 0L;
        lastTapTime = 0L;
        scriptureId = null;
        navPending = false;
        followEnabled = false;
    }

    /**
     * The last argument is a bit mask: bit 16 drops the scripture id, and bit 32 drops the speed
     * value. A positive d is kept as speed and clears the selection. With id 5, d 0 and mask 32,
     * the selection becomes (5, book, chapter) and speed null.
     */
    public static void setPosition(int i, int i2, String str, String str2, Integer num, double d, ReadingMode readingMode, int i3) {
        Integer num2;
        if ((i3 & 16) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        if ((i3 & 32) != 0) {
            d = 0.0d;
        }
        bookId = i;
        chapterId = i2;
        bookName = str2;
        versionName = str;
        Providers.defaultFactory.saveInt(i, "bookId");
        PrefsStore prefsStore = Providers.defaultFactory;
        prefsStore.saveInt(i2, "chapterID");
        BibleSelection.setBookName(str2);
        prefsStore.putString("ver_select", str);
        if (num2 == null) {
            num2 = null;
        }
        Double d2;
        if (d <= 0.0d) {
            d2 = null;
        } else {
            d2 = d;
            num2 = null;
        }
        selection = num2 != null ? new ChapterPosition(num2.intValue(), i, i2) : null;
        speed = d2;
    }
}
