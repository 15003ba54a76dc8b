/*
 * Runs an audio player screen for scripture chapters: it builds the player views, shows the
 * current chapter's verses in a RecyclerView, highlights and scrolls to the verse whose start time
 * playback has reached, and moves to the next or previous chapter. Chapter identity, verse lists,
 * durations and pending seek targets live in static ReaderState fields shared with other code, and
 * audio is driven through static KeepAwakeHelper calls. I1l reads the "from" argument before I1I
 * builds the views, and lIll then registers this fragment's callbacks and loads or refreshes the
 * chapter; llll and I11 remove those registrations. Per-chapter verse states are kept as JSON in
 * Prefs.store under a key built from the book and chapter ids.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audio.controller.BiblePlayerActivity;
import com.belnotia.audio.controller.BiblePopupMenu;
import com.belnotia.audio.view.BibleProgressView;
import com.belnotia.audiobook.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BiblePlayerFragment extends h40 {
    public boolean isActive;
    public long lastSeekMs;
    public long lastTickMs;
    public long savedPosition;
    /**
     * Set only in I1I; methods that can run before the views exist check it for null and return
     * early, while the rest treat a null as a fatal state and throw.
     */
    public VerseListAdapter verseAdapter;
    public BibleProgressView progressView;
    public TextView chapterButton;
    public TextView versionButton;
    public ImageView playButton;
    public TextView timeTotalView;
    public TextView timeCurrentView;
    public RecyclerView verseList;
    public MoreMenuDialog moreMenuDialog;
    /**
     * Holds a verse list that arrived while the RecyclerView was computing layout, so it can be
     * applied from a posted task; it is nulled when a list is applied directly and in llll.
     */
    public List pendingVerses;
    /**
     * The one outstanding scroll runnable; each new scroll and each setVerses call removes it from
     * the RecyclerView first, so only the latest target is ever scrolled to.
     */
    public VerseScrollRunnable pendingScroll;
    /**
     * Dismissed and dropped in llll so no popup outlives the views it was shown over.
     */
    public BiblePopupMenu popupMenu;
    /**
     * Re-entrancy counter for applyPendingSeek: 0 when idle, 1 while a call is running.
     */
    public int nestingDepth;
    /**
     * Bumped by loadChapter before each load, and the new value is handed to the
     * ReaderLoadCoroutine, so every launched load carries its own distinct number.
     */
    public int loadGeneration;
    /**
     * Set just before lIll reloads and cleared in llll.
     */
    public boolean needsReload;
    /**
     * "tab" by default; I1l replaces it with the "from" argument when one is given. It decides
     * whether the close button shows, whether BiblePlayerActivity.foreground is updated, and
     * whether lIll checks for hidden parents before loading.
     */
    public String from = "tab";
    public final d32 chapterLoader;
    public final t90 jsonCodec;
    /**
     * Maps a verse key, stored as an Integer, to its VerseState for the current chapter only;
     * loadVerseStates clears and refills it whenever the chapter is shown.
     */
    public final LinkedHashMap verseStates;
    public final TimeState stateStore;
    public final RequestQueue requestQueue;
    /**
     * Adapter position of the highlighted verse, or -1 when none is highlighted; highlightVerseAt
     * compares against it so rows are only rebound when the highlight actually moves.
     */
    public int currentIndex;
    /**
     * When true, highlightVerseAt scrolls to the newly highlighted verse for every trigger; when
     * false it scrolls only for VERSE_TAP.
     */
    public boolean autoScroll;
    public boolean initialLoad;
    /**
     * Both handlers post to the main looper; I11 clears every message on mainHandler but removes
     * only progressTicker from tickHandler.
     */
    public final Handler mainHandler;
    public final Handler tickHandler;
    /**
     * Posted to tickHandler elsewhere and removed from it in I11.
     */
    public final ViewModelTask progressTicker;
    /**
     * Added to ReaderState.pendingItems in lIll, at most once, and removed in llll.
     */
    public final ReaderValueSupplier connectivityCallback;
    /**
     * Added to KeepAwakeHelper.listeners in lIll, at most once, and removed in I11.
     */
    public final ProgressUpdateTask playerCallback;

    public BiblePlayerFragment() {
        SwitchProvider initializer = new SwitchProvider(3);
        this.chapterLoader = new d32(initializer);
        this.jsonCodec = new t90();
        this.verseStates = new LinkedHashMap();
        this.stateStore = new TimeState();
        // Request queue created with the argument 6.
        this.requestQueue = new RequestQueue(6);
        // Starts with no highlighted verse and with auto-scroll on.
        this.currentIndex = -1;
        this.autoScroll = true;
        this.initialLoad = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.tickHandler = new Handler(Looper.getMainLooper());
        this.progressTicker = new ViewModelTask(this, 0);
        this.connectivityCallback = new ReaderValueSupplier(this, 3);
        this.playerCallback = new ProgressUpdateTask(0, this);
    }

    /**
     * Collects an event as a map and passes it, with intCallback and the source id, to a
     * GlanceCoroutine handed to ko2.I1l. The i2 bitmask marks parameters to replace with defaults:
     * bit 2 drops num, bit 32 drops str2, and bit 64 forces progress to 0.0. For example i2 = 98
     * (2 + 32 + 64) sends no source_id, no verses and progress 0.0. num2 and num3 are unboxed, so
     * a null for either throws NullPointerException, and so does a null d when bit 64 is clear.
     */
    public static void trackEvent(BiblePlayerFragment biblePlayerFragment, int i, Integer num, String str, Integer num2, Integer num3, String str2, Double d, IntCallback intCallback, int i2) {
        if ((i2 & 2) != 0) {
            num = null;
        }
        if ((i2 & 32) != 0) {
            str2 = null;
        }
        if ((i2 & 64) != 0) {
            d = 0.0d;
        }
        // Every event starts with its type and a wall-clock timestamp in milliseconds under the
        // keys "type" and "ts".
        r91[] pairs = new r91[2];
        pairs[0] = new r91("type", Integer.valueOf(i));
        pairs[1] = new r91("ts", Long.valueOf(System.currentTimeMillis()));
        Map mutableMapOf = av0.l11I(pairs);
        if (num != null) {
            mutableMapOf.put("source_id", Integer.valueOf(num.intValue()));
        }
        // version_id is put into the map even when str is null, unlike source_id and verses, which
        // are left out when null.
        mutableMapOf.put("version_id", str);
        mutableMapOf.put("book_id", Integer.valueOf(num2.intValue()));
        mutableMapOf.put("chapter", Integer.valueOf(num3.intValue()));
        if (str2 != null) {
            mutableMapOf.put("verses", str2);
        }
        mutableMapOf.put("progress", Double.valueOf(d.doubleValue()));
        ko2.I1l(rg.l11(biblePlayerFragment), null, null, new GlanceCoroutine(biblePlayerFragment, mutableMapOf, intCallback, num, null, 2), 3);
    }

    /**
     * Teardown that detaches the fragment from playback: passing null to
     * removeCallbacksAndMessages drops every pending message on mainHandler, and the ticker and
     * player listener are removed so KeepAwakeHelper holds no callback into this fragment. The
     * callback is replaced with a SwitchProvider built without a reference to this fragment.
     */
    @Override
    public final void I11() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.tickHandler.removeCallbacks(this.progressTicker);
        KeepAwakeHelper.listeners.remove(this.playerCallback);
        KeepAwakeHelper.callback = new SwitchProvider(2);
        this.lI1l = true;
    }

    /**
     * Inflates the layout and looks up each required view in turn; i always holds the id of the
     * lookup being tried, so when any lookup returns null the nested ifs fall through and the
     * message passed to oa0.l11 names exactly that id. Several views are only checked for presence
     * and are never stored. On success the found views are stored in fields, listeners are
     * attached and the root is returned.
     */
    @Override
    public final View I1I(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_bible_player, viewGroup, false);
        int i = R.id.btnChapter;
        TextView chapterView = (TextView) l1IllI.I1I(root, R.id.btnChapter);
        if (chapterView != null) {
            i = R.id.btnClose;
            ImageView closeView = (ImageView) l1IllI.I1I(root, R.id.btnClose);
            if (closeView != null) {
                i = R.id.btnLast;
                ImageView lastView = (ImageView) l1IllI.I1I(root, R.id.btnLast);
                if (lastView != null) {
                    i = R.id.btnMore;
                    ImageView moreView = (ImageView) l1IllI.I1I(root, R.id.btnMore);
                    if (moreView != null) {
                        i = R.id.btnNext;
                        ImageView nextView = (ImageView) l1IllI.I1I(root, R.id.btnNext);
                        if (nextView != null) {
                            i = R.id.btnPlay;
                            ImageView playView = (ImageView) l1IllI.I1I(root, R.id.btnPlay);
                            if (playView != null) {
                                i = R.id.btnRow;
                                if ((LinearLayout) l1IllI.I1I(root, R.id.btnRow) != null) {
                                    i = R.id.btnVersion;
                                    TextView versionView = (TextView) l1IllI.I1I(root, R.id.btnVersion);
                                    if (versionView != null) {
                                        i = R.id.maskBottom;
                                        if ((ImageView) l1IllI.I1I(root, R.id.maskBottom) != null) {
                                            i = R.id.maskTop;
                                            if ((ImageView) l1IllI.I1I(root, R.id.maskTop) != null) {
                                                i = R.id.navSegment;
                                                if ((LinearLayout) l1IllI.I1I(root, R.id.navSegment) != null) {
                                                    i = R.id.playerBottom;
                                                    if ((LinearLayout) l1IllI.I1I(root, R.id.playerBottom) != null) {
                                                        i = R.id.playerNav;
                                                        if ((FrameLayout) l1IllI.I1I(root, R.id.playerNav) != null) {
                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                            i = R.id.progressView;
                                                            BibleProgressView progress = (BibleProgressView) l1IllI.I1I(root, R.id.progressView);
                                                            if (progress != null) {
                                                                i = R.id.timeCurrent;
                                                                TextView timeCurrent = (TextView) l1IllI.I1I(root, R.id.timeCurrent);
                                                                if (timeCurrent != null) {
                                                                    i = R.id.timeRow;
                                                                    if ((LinearLayout) l1IllI.I1I(root, R.id.timeRow) != null) {
                                                                        i = R.id.timeTotal;
                                                                        TextView timeTotal = (TextView) l1IllI.I1I(root, R.id.timeTotal);
                                                                        if (timeTotal != null) {
                                                                            i = R.id.verseBody;
                                                                            if ((FrameLayout) l1IllI.I1I(root, R.id.verseBody) != null) {
                                                                                i = R.id.verseList;
                                                                                RecyclerView recyclerView = (RecyclerView) l1IllI.I1I(root, R.id.verseList);
                                                                                if (recyclerView != null) {
                                                                                    // lII1() is called here before any view is stored
                                                                                    // and its result is discarded.
                                                                                    lII1();
                                                                                    this.verseList = recyclerView;
                                                                                    this.timeCurrentView = timeCurrent;
                                                                                    this.timeTotalView = timeTotal;
                                                                                    this.playButton = playView;
                                                                                    this.versionButton = versionView;
                                                                                    this.chapterButton = chapterView;
                                                                                    this.progressView = progress;
                                                                                    // 0 is View.VISIBLE and 8 is View.GONE, so the close
                                                                                    // button shows only when the screen was opened from
                                                                                    // somewhere other than "tab".
                                                                                    closeView.setVisibility(!ej0.Il(this.from, "tab") ? 0 : 8);
                                                                                    // Each ReaderClickListener is built with this
                                                                                    // fragment and an integer that selects its action:
                                                                                    // close 3, more 0, version 1, chapter 2, previous 4,
                                                                                    // next 5 and play 6.
                                                                                    closeView.setOnClickListener(new ReaderClickListener(this, 3));
                                                                                    moreView.setOnClickListener(new ReaderClickListener(this, 0));
                                                                                    TextView textView5 = this.versionButton;
                                                                                    if (textView5 == null) {
                                                                                        ej0.l1ll("btnVersion");
                                                                                        throw null;
                                                                                    }
                                                                                    // Both header buttons use the regular typeface from
                                                                                    // FontLoader.
                                                                                    textView5.setTypeface(FontLoader.getRegularTypeface());
                                                                                    TextView textView6 = this.chapterButton;
                                                                                    if (textView6 == null) {
                                                                                        ej0.l1ll("btnChapter");
                                                                                        throw null;
                                                                                    }
                                                                                    textView6.setTypeface(FontLoader.getRegularTypeface());
                                                                                    TextView textView7 = this.versionButton;
                                                                                    if (textView7 == null) {
                                                                                        ej0.l1ll("btnVersion");
                                                                                        throw null;
                                                                                    }
                                                                                    // Header labels are seeded from ReaderState so they
                                                                                    // show something before any load finishes; the
                                                                                    // chapter label is the book name, a space and the
                                                                                    // chapter id, for example "John 3".
                                                                                    textView7.setText(ReaderState.versionName);
                                                                                    TextView textView8 = this.chapterButton;
                                                                                    if (textView8 == null) {
                                                                                        ej0.l1ll("btnChapter");
                                                                                        throw null;
                                                                                    }
                                                                                    StringBuilder sb = new StringBuilder();
                                                                                    sb.append(ReaderState.bookName);
                                                                                    sb.append(' ');
                                                                                    sb.append(ReaderState.chapterId);
                                                                                    textView8.setText(sb.toString());
                                                                                    TextView textView9 = this.versionButton;
                                                                                    if (textView9 == null) {
                                                                                        ej0.l1ll("btnVersion");
                                                                                        throw null;
                                                                                    }
                                                                                    textView9.setOnClickListener(new ReaderClickListener(this, 1));
                                                                                    TextView textView10 = this.chapterButton;
                                                                                    if (textView10 == null) {
                                                                                        ej0.l1ll("btnChapter");
                                                                                        throw null;
                                                                                    }
                                                                                    textView10.setOnClickListener(new ReaderClickListener(this, 2));
                                                                                    // The adapter receives suppliers bound to this
                                                                                    // fragment with codes 0, 1 and 2, plus a
                                                                                    // MultiActionLambda, and its selection events go to
                                                                                    // a PlayerEventHandler with code 0.
                                                                                    VerseListAdapter verseListAdapter = new VerseListAdapter(new SwitchProvider(1), new ReaderValueSupplier(this, 0), new ReaderValueSupplier(this, 1), new ReaderValueSupplier(this, 2), new MultiActionLambda(0, this));
                                                                                    verseListAdapter.selectionListener = new PlayerEventHandler(this, 0);
                                                                                    this.verseAdapter = verseListAdapter;
                                                                                    RecyclerView recyclerView2 = this.verseList;
                                                                                    if (recyclerView2 == null) {
                                                                                        ej0.l1ll("recycler");
                                                                                        throw null;
                                                                                    }
                                                                                    // Orientation 1 is LinearLayoutManager.VERTICAL, and
                                                                                    // false keeps the normal top-to-bottom order;
                                                                                    // scrollToVerse only acts when the layout manager is
                                                                                    // a LinearLayoutManager.
                                                                                    recyclerView2.setLayoutManager(new LinearLayoutManager(lII1(), 1, false));
                                                                                    RecyclerView recyclerView3 = this.verseList;
                                                                                    if (recyclerView3 == null) {
                                                                                        ej0.l1ll("recycler");
                                                                                        throw null;
                                                                                    }
                                                                                    VerseListAdapter verseListAdapter2 = this.verseAdapter;
                                                                                    if (verseListAdapter2 == null) {
                                                                                        ej0.l1ll("adapter");
                                                                                        throw null;
                                                                                    }
                                                                                    recyclerView3.setAdapter(verseListAdapter2);
                                                                                    RecyclerView recyclerView4 = this.verseList;
                                                                                    if (recyclerView4 == null) {
                                                                                        ej0.l1ll("recycler");
                                                                                        throw null;
                                                                                    }
                                                                                    recyclerView4.addOnScrollListener(new RecyclerScrollListener(0, this));
                                                                                    BibleProgressView bibleProgressView2 = this.progressView;
                                                                                    if (bibleProgressView2 == null) {
                                                                                        ej0.l1ll("progressView");
                                                                                        throw null;
                                                                                    }
                                                                                    // The progress bar gets separate handlers for
                                                                                    // previewing a position (code 5) and for committing
                                                                                    // a seek (code 6).
                                                                                    bibleProgressView2.setOnPreview(new PlayerEventHandler(this, 5));
                                                                                    BibleProgressView bibleProgressView3 = this.progressView;
                                                                                    if (bibleProgressView3 == null) {
                                                                                        ej0.l1ll("progressView");
                                                                                        throw null;
                                                                                    }
                                                                                    bibleProgressView3.setOnSeek(new PlayerEventHandler(this, 6));
                                                                                    lastView.setOnClickListener(new ReaderClickListener(this, 4));
                                                                                    nextView.setOnClickListener(new ReaderClickListener(this, 5));
                                                                                    ImageView imageView8 = this.playButton;
                                                                                    if (imageView8 == null) {
                                                                                        ej0.l1ll("btnPlay");
                                                                                        throw null;
                                                                                    }
                                                                                    imageView8.setOnClickListener(new ReaderClickListener(this, 6));
                                                                                    ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(0, this);
                                                                                    WeakHashMap animatorMap = qg2.l;
                                                                                    // The insets listener is installed on the root, and
                                                                                    // requestApplyInsets asks for the current insets to
                                                                                    // be dispatched now rather than waiting for the next
                                                                                    // change.
                                                                                    ViewInsets.setInsetsListener(rootLayout, actionDispatcher2);
                                                                                    rootLayout.requestApplyInsets();
                                                                                    return rootLayout;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the stored id into
        // its resource name for the message.
        oa0.l11("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Reads "from" from the bundle returned by lIII(); a missing value keeps the "tab" behaviour.
     */
    @Override
    public final void I1l(Bundle bundle) {
        super.I1l(bundle);
        String argument = lIII().getString("from");
        this.from = argument == null ? "tab" : argument;
    }

    /**
     * Picks the pause icon while KeepAwakeHelper reports playback and the start icon otherwise;
     * clearColorFilter removes any tint left on the button from earlier.
     */
    public final void updatePlayButton() {
        int iconRes = KeepAwakeHelper.isPlaying() ? R.drawable.ic_player_pause : R.drawable.ic_player_start;
        ImageView imageView = this.playButton;
        if (imageView == null) {
            ej0.l1ll("btnPlay");
            throw null;
        }
        imageView.setImageResource(iconRes);
        ImageView imageView2 = this.playButton;
        if (imageView2 != null) {
            imageView2.clearColorFilter();
        } else {
            ej0.l1ll("btnPlay");
            throw null;
        }
    }

    /**
     * Besides refreshing both header labels, this rewrites ReaderState.bookName, so code that
     * later reads the book name sees the value shown here.
     */
    public final void updateTitles() {
        TextView textView = this.versionButton;
        if (textView == null) {
            ej0.l1ll("btnVersion");
            throw null;
        }
        textView.setText(ReaderState.versionName);
        t90 selectionGson = BibleSelection.gson;
        // An empty title from BibleSelection falls back to the book name held in ReaderState;
        // otherwise ReaderState takes the listed name, which the player's title is built from.
        String title = BibleSelection.getBookTitle(lII1());
        if (title.length() == 0) {
            title = ReaderState.bookName;
        }
        ReaderState.bookName = title;
        TextView textView2 = this.chapterButton;
        if (textView2 == null) {
            ej0.l1ll("btnChapter");
            throw null;
        }
        // Same "book chapter" format as the label built in I1I.
        textView2.setText(title + " " + ReaderState.chapterId);
    }

    /**
     * Maps a playback position j in milliseconds to a verse index and moves the highlight there.
     * Every verse in ReaderState.history is scanned, and the last index whose start is at or
     * before the position wins; verses without timing or start are skipped. For example starts
     * 0.0, 4.5 and 9.0 with j = 5000 give 5.0 seconds and index 1. If no start has been reached
     * the result is -1, which clears the highlight.
     */
    public final void highlightVerseAt(long j, ReaderTrigger readerTrigger) {
        List entries = TextFormatUtils.fontSizes;
        List verses = ReaderState.history;
        double seconds = j / 1000.0;
        int i2 = -1;
        int i = 0;
        for (Object next : verses) {
            int i3 = i + 1;
            BibleTimestampDto timing = ((BibleListItemDto) next).getTiming();
            if (timing != null) {
                Double start = timing.getStart();
                if (start != null && start <= seconds) {
                    i2 = i;
                }
            }
            i = i3;
        }
        // Nothing is rebound or scrolled when the verse has not changed, so frequent progress
        // ticks cost only the scan.
        if (i2 != this.currentIndex) {
            // Decided before currentIndex changes: a scroll needs a real verse and either a tap on
            // a verse or auto-scroll being on.
            boolean z = i2 >= 0 && (readerTrigger == ReaderTrigger.VERSE_TAP || this.autoScroll);
            VerseListAdapter verseListAdapter = this.verseAdapter;
            // With no adapter the count is 0, so neither row qualifies for a refresh below.
            int itemCount = verseListAdapter != null ? verseListAdapter.items.size() : 0;
            int i4 = this.currentIndex;
            // At most two rows are rebound, the old highlight and the new one, and only when each
            // falls inside the adapter's current range; an index left over from a longer list is
            // skipped.
            ArrayList changed = new ArrayList(2);
            if (i4 >= 0 && i4 < itemCount && i4 != i2) {
                changed.add(Integer.valueOf(i4));
            }
            if (i2 >= 0 && i2 < itemCount && i2 != i4) {
                changed.add(Integer.valueOf(i2));
            }
            int changedCount = changed.size();
            for (int k = 0; k < changedCount; k++) {
                notifyVerseChanged(((Number) changed.get(k)).intValue());
            }
            // Stored even when it is -1, so a later position that reaches a verse again counts as
            // a change.
            this.currentIndex = i2;
            if (i2 >= 0 && z) {
                scrollToVerse(i2, readerTrigger);
            }
        }
    }

    /**
     * Replaces the adapter's items with list. It returns without effect before I1I has built the
     * views, cancels any pending scroll so a scroll aimed at the old list cannot run, and stops
     * any running fling.
     */
    public final void setVerses(List list) {
        if (this.verseAdapter == null || this.verseList == null) {
            return;
        }
        VerseScrollRunnable verseScrollRunnable = this.pendingScroll;
        if (verseScrollRunnable != null) {
            RecyclerView recyclerView = this.verseList;
            if (recyclerView == null) {
                ej0.l1ll("recycler");
                throw null;
            }
            recyclerView.removeCallbacks(verseScrollRunnable);
        }
        this.pendingScroll = null;
        RecyclerView recyclerView2 = this.verseList;
        if (recyclerView2 == null) {
            ej0.l1ll("recycler");
            throw null;
        }
        recyclerView2.stopScroll();
        RecyclerView recyclerView3 = this.verseList;
        if (recyclerView3 == null) {
            ej0.l1ll("recycler");
            throw null;
        }
        // Adapter data must not change while the RecyclerView is computing layout, so the list is
        // parked in pendingVerses and a ViewModelTask is posted to the RecyclerView instead.
        if (recyclerView3.isComputingLayout()) {
            this.pendingVerses = list;
            RecyclerView recyclerView4 = this.verseList;
            if (recyclerView4 != null) {
                recyclerView4.post(new ViewModelTask(this, 1));
                return;
            } else {
                ej0.l1ll("recycler");
                throw null;
            }
        }
        this.pendingVerses = null;
        VerseListAdapter verseListAdapter = this.verseAdapter;
        if (verseListAdapter != null) {
            // The adapter's items field is reassigned to what k6.I1I1 returns for list, and
            // notifyChanged then refreshes the rows.
            verseListAdapter.items = k6.I1I1(list);
            verseListAdapter.notifyChanged();
        } else {
            ej0.l1ll("adapter");
            throw null;
        }
    }

    /**
     * Queues a scroll to adapter position i. Out-of-range positions, missing views and any layout
     * manager other than LinearLayoutManager are ignored. The scroll runs from a runnable posted
     * to the RecyclerView, so it happens on a later pass of the main thread, after work already
     * queued there.
     */
    public final void scrollToVerse(int i, ReaderTrigger readerTrigger) {
        VerseListAdapter verseListAdapter = this.verseAdapter;
        if (verseListAdapter == null || this.verseList == null) {
            return;
        }
        int itemCount = verseListAdapter.items.size();
        if (i < 0 || i >= itemCount) {
            return;
        }
        RecyclerView recyclerView = this.verseList;
        if (recyclerView == null) {
            ej0.l1ll("recycler");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Removing the previous runnable first means rapid calls collapse into one scroll to
            // the most recent target.
            VerseScrollRunnable verseScrollRunnable = this.pendingScroll;
            if (verseScrollRunnable != null) {
                RecyclerView recyclerView2 = this.verseList;
                if (recyclerView2 == null) {
                    ej0.l1ll("recycler");
                    throw null;
                }
                recyclerView2.removeCallbacks(verseScrollRunnable);
            }
            VerseScrollRunnable verseScrollRunnable2 = new VerseScrollRunnable(this, i, readerTrigger, linearLayoutManager);
            this.pendingScroll = verseScrollRunnable2;
            RecyclerView recyclerView3 = this.verseList;
            if (recyclerView3 != null) {
                recyclerView3.post(verseScrollRunnable2);
            } else {
                ej0.l1ll("recycler");
                throw null;
            }
        }
    }

    /**
     * Persists this chapter's verse states. Entries for which hasNoHighlightOrFav is true are
     * dropped, and the integer keys are turned into strings before serialisation with jsonCodec.
     * When every entry is dropped, an empty map is still written, replacing whatever was stored
     * under the key.
     */
    public final void saveVerseStates() {
        LinkedHashMap map = this.verseStates;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((VerseState) entry.getValue()).hasNoHighlightOrFav()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map mapMapCapacity = new LinkedHashMap(av0.l1I1(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            mapMapCapacity.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
        }
        t90 selectionGson = BibleSelection.gson;
        int bookId = ReaderState.bookId;
        int chapter = ReaderState.chapterId;
        String json = this.jsonCodec.l1(mapMapCapacity);
        // The key is built by sd.ll1 from the book id, "verse_state_", the chapter and "_";
        // loadVerseStates builds it the same way, so the two must change together or saved states
        // will not be found.
        String key = sd.ll1(bookId, "verse_state_", chapter, "_");
        Prefs.store.putString(key, json);
    }

    /**
     * When audio is not prepared, a loading toast is always shown. A prepared player is toggled
     * between play and pause; otherwise playback starts only when ReaderState.scriptureText is
     * non-empty, with a title built from the chapter id, version name and book name.
     */
    public final void onPlayClicked() {
        if (!KeepAwakeHelper.prepared) {
            Toast.makeText(lII1(), R.string.audio_loading_text, 0).show();
        }
        if (KeepAwakeHelper.prepared) {
            KeepAwakeHelper.togglePlayback();
            return;
        }
        if (ReaderState.scriptureText.length() > 0) {
            Context contextApplicationContext = lII1().getApplicationContext();
            String audioUrl = ReaderState.scriptureText;
            List entries = TextFormatUtils.fontSizes;
            String translationName = ReaderState.versionName;
            String bookName = ReaderState.bookName;
            KeepAwakeHelper.play(contextApplicationContext, audioUrl, TextFormatUtils.buildTitle(ReaderState.chapterId, translationName, bookName));
        }
    }

    /**
     * Redraws the screen from chapter data already held in ReaderState without fetching anything:
     * verse states are reloaded from Prefs, the highlight is reset to -1, and the titles, verse
     * list and play button are refreshed.
     */
    public final void refreshUi() {
        int bookId = ReaderState.bookId;
        KeepAwakeHelper.isPlaying();
        loadVerseStates();
        this.currentIndex = -1;
        updateTitles();
        setVerses(ReaderState.history);
        updatePlayButton();
        long j = ReaderState.lastTapTime;
        long j2 = ReaderState.lastPlayTime;
        // Progress is drawn only when lastTapTime is positive; lastTapTime is passed as the total
        // and lastPlayTime as the current position, for both the bar and the two time labels.
        if (j > 0) {
            BibleProgressView bibleProgressView = this.progressView;
            if (bibleProgressView == null) {
                ej0.l1ll("progressView");
                throw null;
            }
            bibleProgressView.setProgress(j2, j);
            TextView textView = this.timeCurrentView;
            if (textView == null) {
                ej0.l1ll("tvTimeCurrent");
                throw null;
            }
            textView.setText(TextFormatUtils.formatDuration(j2));
            TextView textView2 = this.timeTotalView;
            if (textView2 == null) {
                ej0.l1ll("tvTimeTotal");
                throw null;
            }
            textView2.setText(TextFormatUtils.formatDuration(j));
        }
        // A pending jump to a verse or to a fraction of the audio is applied once the verse list
        // has been set, since restoreSeekTarget looks up the verse in ReaderState.history.
        restoreSeekTarget();
        // Passing true selects LEAVE_ALONE, so redrawing an already loaded chapter neither starts
        // nor stops audio.
        startOrStopPlayback(true);
    }

    /**
     * Rebinds the single row at position i. Out-of-range positions and missing views are ignored,
     * and during a layout pass the change is deferred through a DeferredStepRunnable posted to the
     * RecyclerView, since notifying the adapter mid-layout is not allowed.
     */
    public final void notifyVerseChanged(int i) {
        VerseListAdapter verseListAdapter = this.verseAdapter;
        if (verseListAdapter == null || this.verseList == null) {
            return;
        }
        int itemCount = verseListAdapter.items.size();
        if (i < 0 || i >= itemCount) {
            return;
        }
        RecyclerView recyclerView = this.verseList;
        if (recyclerView == null) {
            ej0.l1ll("recycler");
            throw null;
        }
        if (recyclerView.isComputingLayout()) {
            RecyclerView recyclerView2 = this.verseList;
            if (recyclerView2 != null) {
                recyclerView2.post(new DeferredStepRunnable(i, 1, this));
                return;
            } else {
                ej0.l1ll("recycler");
                throw null;
            }
        }
        VerseListAdapter verseListAdapter2 = this.verseAdapter;
        if (verseListAdapter2 != null) {
            verseListAdapter2.notifyItemChanged(i);
        } else {
            ej0.l1ll("adapter");
            throw null;
        }
    }

    /**
     * Moves to the next chapter when i is positive and to the previous one otherwise. On success
     * it updates ReaderState, persists the new book and chapter and calls loadChapter. When there
     * is no chapter to move to, z decides the outcome: false shows a toast and true stops
     * playback.
     */
    public final void navigateChapter(int i, boolean z) {
        ChapterPosition chapterPosition;
        if (i > 0) {
            List entries = TextFormatUtils.fontSizes;
            List books = BibleSelection.getBooks();
            // The forward case is worked out by TextFormatUtils.findNextPosition from the same
            // book list.
            chapterPosition = TextFormatUtils.findNextPosition(ReaderState.bookId, ReaderState.chapterId, books);
        } else {
            List entries = TextFormatUtils.fontSizes;
            List books = BibleSelection.getBooks();
            int currentBookId = ReaderState.bookId;
            int currentChapter = ReaderState.chapterId;
            // Books with a null or empty chapter list are left out, so they are neither found as
            // the current book nor chosen as a previous book.
            ArrayList booksWithChapters = new ArrayList();
            for (Object book : books) {
                Collection chapters = ((BibleBookDto) book).getChapters();
                if (chapters != null && !chapters.isEmpty()) {
                    booksWithChapters.add(book);
                }
            }
            // Linear search for the current book id; bookIndex ends as that book's position in the
            // filtered list, or -1 when it is not there, in which case no previous chapter exists.
            int size = booksWithChapters.size();
            int bookIndex = 0;
            int k = 0;
            while (true) {
                if (k >= size) {
                    bookIndex = -1;
                    break;
                }
                Object book = booksWithChapters.get(k);
                k++;
                Integer id = ((BibleBookDto) book).getId();
                if (id != null && id.intValue() == currentBookId) {
                    break;
                }
                bookIndex++;
            }
            chapterPosition = null;
            if (bookIndex >= 0) {
                List chapters = ((BibleBookDto) booksWithChapters.get(bookIndex)).getChapters();
                // indexOf compares with equals, so the current chapter is found only if the list
                // holds Integer values; an unfound chapter gives -1 and is treated like the first
                // chapter.
                int chapterIndex = chapters.indexOf(currentChapter);
                String fallbackName = "";
                // An earlier chapter in the same book is chosen when one exists; for example
                // chapters [1, 2, 3] with current chapter 2 give index 1 and move to chapter 1.
                if (chapterIndex > 0) {
                    Integer id = ((BibleBookDto) booksWithChapters.get(bookIndex)).getId();
                    Object previousChapter = chapters.get(chapterIndex - 1);
                    String name = ((BibleBookDto) booksWithChapters.get(bookIndex)).getName();
                    // A book with no name is given an empty name.
                    chapterPosition = new ChapterPosition(id, previousChapter, name != null ? name : fallbackName);
                } else if (bookIndex > 0) {
                    BibleBookDto previousBook = (BibleBookDto) booksWithChapters.get(bookIndex - 1);
                    Integer id = previousBook.getId();
                    List previousChapters = previousBook.getChapters();
                    Object lastChapter = k6.III1(previousChapters);
                    String name = previousBook.getName();
                    chapterPosition = new ChapterPosition(id, lastChapter, name != null ? name : fallbackName);
                }
            }
        }
        if (chapterPosition == null) {
            if (!z) {
                Toast.makeText(lII1(), i > 0 ? "Already the last chapter" : "Already the first chapter", 0).show();
            }
            if (z) {
                KeepAwakeHelper.stop();
            }
            return;
        }
        int newBookId = ((Number) chapterPosition.first).intValue();
        int newChapter = ((Number) chapterPosition.second).intValue();
        String newBookName = (String) chapterPosition.third;
        // ReaderState is updated before loadChapter runs because loadChapter compares these fields
        // with the loaded ones to decide whether to fetch.
        ReaderState.bookId = newBookId;
        ReaderState.chapterId = newChapter;
        ReaderState.bookName = newBookName;
        t90 selectionGson = BibleSelection.gson;
        Prefs.store.putInt(newBookId, "bookId");
        Prefs.store.putInt(newChapter, "chapterID");
        BibleSelection.saveBookName(newBookName);
        loadChapter();
    }

    /**
     * Rebuilds verseStates for the current chapter from Prefs. The map is cleared first so states
     * from another chapter never linger, and an empty or absent stored string leaves it empty.
     */
    public final void loadVerseStates() {
        LinkedHashMap linkedHashMap = this.verseStates;
        linkedHashMap.clear();
        t90 selectionGson = BibleSelection.gson;
        int bookId = ReaderState.bookId;
        int chapter = ReaderState.chapterId;
        String key = sd.ll1(bookId, "verse_state_", chapter, "_");
        String json = "";
        String stored = Prefs.store.getString(key, "");
        if (stored != null) {
            json = stored;
        }
        if (json.length() != 0) {
            try {
                // The target type comes from VerseStateMapType so the JSON is read back as a map
                // of verse states keyed by strings.
                Type type = new VerseStateMapType().I;
                t90 gson = this.jsonCodec;
                Object objFromJson = gson.ll(json, new mb2(type));
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) objFromJson).entrySet()) {
                    String str = (String) entry.getKey();
                    VerseState verseState = (VerseState) entry.getValue();
                    // Keys for which l12.l11I returns null are skipped; the others are stored as
                    // Integer keys, matching how saveVerseStates writes them.
                    Number number = l12.l11I(str);
                    if (number != null) {
                        linkedHashMap.put(Integer.valueOf(number.intValue()), verseState);
                    }
                }
            } catch (Throwable th) {
                // Unreadable stored states are ignored.
            }
        }
    }

    /**
     * Loads the chapter named by ReaderState.bookId, chapterId and versionName. When those match
     * the last loaded ids and version (prayerText holds the version of the last load) and verses
     * are already present, it only redraws through refreshUi. Otherwise it stops audio, clears
     * times, progress and highlight, records the new identity and starts a ReaderLoadCoroutine
     * tagged with a new load generation.
     */
    public final void loadChapter() {
        List entries = TextFormatUtils.fontSizes;
        int i2 = ReaderState.loadedBookId;
        int i3 = ReaderState.loadedChapter;
        String lastBookName = ReaderState.prayerText;
        int i4 = ReaderState.bookId;
        int i5 = ReaderState.chapterId;
        String translationName = ReaderState.versionName;
        // The non-empty check matters because the loaded identity is recorded before the fetch
        // finishes; if the fetch has not filled ReaderState.history yet, the next call loads again
        // instead of redrawing an empty chapter.
        if (i2 == i4 && i3 == i5 && lastBookName.equals(translationName) && !ReaderState.history.isEmpty()) {
            refreshUi();
            return;
        }
        ReaderState.resetChapterState();
        KeepAwakeHelper.stop();
        // Both stored times are zeroed, so refreshUi and applyPendingSeek treat the duration as
        // unknown until new values are set.
        ReaderState.lastPlayTime = 0L;
        ReaderState.lastTapTime = 0L;
        this.currentIndex = -1;
        BibleProgressView bibleProgressView = this.progressView;
        if (bibleProgressView == null) {
            ej0.l1ll("progressView");
            throw null;
        }
        bibleProgressView.setProgress(0L, 0L);
        TextView textView = this.timeCurrentView;
        if (textView == null) {
            ej0.l1ll("tvTimeCurrent");
            throw null;
        }
        textView.setText("00:00");
        TextView textView2 = this.timeTotalView;
        if (textView2 == null) {
            ej0.l1ll("tvTimeTotal");
            throw null;
        }
        textView2.setText("00:00");
        updatePlayButton();
        setVerses(ReaderState.history);
        // The identity is recorded before the load starts, so a repeated call for the same chapter
        // passes the identity test at once and is held back only by the empty-history check.
        ReaderState.loadedBookId = ReaderState.bookId;
        ReaderState.loadedChapter = ReaderState.chapterId;
        ReaderState.prayerText = ReaderState.versionName;
        int i6 = this.loadGeneration + 1;
        this.loadGeneration = i6;
        ko2.I1l(rg.l11(this), null, null, new ReaderLoadCoroutine(this, i6, null, 0), 3);
    }

    /**
     * Redraws when the loaded chapter, version and non-empty verse list match the current
     * selection, and otherwise calls loadChapter. The condition is the same one loadChapter tests
     * at its start.
     */
    public final void reloadIfNeeded() {
        int i = ReaderState.loadedBookId;
        int i2 = ReaderState.loadedChapter;
        String lastBookName = ReaderState.prayerText;
        int i3 = ReaderState.bookId;
        int i4 = ReaderState.chapterId;
        String translationName = ReaderState.versionName;
        boolean empty = ReaderState.history.isEmpty();
        if (!empty) {
            List entries = TextFormatUtils.fontSizes;
            if (i == i3 && i2 == i4 && lastBookName.equals(translationName)) {
                refreshUi();
                return;
            }
        }
        loadChapter();
    }

    /**
     * Seeks to the fraction stored in ReaderState.speed of the duration in
     * ReaderState.lastTapTime. For example 0.25 of 200000 ms seeks to 50000 ms and shows that
     * position on the bar and the current-time label. A fraction of zero or below is discarded; a
     * positive fraction is kept while the duration is still 0 so a later call can apply it.
     */
    public final void applyPendingSeek() {
        int depth = this.nestingDepth;
        this.nestingDepth = depth + 1;
        // A call made while another is running, such as one triggered from inside seekTo, restores
        // the counter and returns without touching the fraction.
        if (this.nestingDepth > 1) {
            this.nestingDepth = depth;
            return;
        }
        try {
            Double fraction = ReaderState.speed;
            if (fraction != null) {
                double d = fraction.doubleValue();
                if (d <= 0.0d) {
                    ReaderState.speed = null;
                } else {
                    long j = ReaderState.lastTapTime;
                    if (j > 0) {
                        long j2 = (long) (d * j);
                        // The fraction is cleared before seeking so it is applied at most once.
                        ReaderState.speed = null;
                        KeepAwakeHelper.seekTo(j2);
                        BibleProgressView bibleProgressView = this.progressView;
                        if (bibleProgressView == null) {
                            ej0.l1ll("progressView");
                            throw null;
                        }
                        bibleProgressView.setProgress(j2, j);
                        TextView textView = this.timeCurrentView;
                        if (textView != null) {
                            textView.setText(TextFormatUtils.formatDuration(j2));
                        } else {
                            ej0.l1ll("tvTimeCurrent");
                            throw null;
                        }
                    }
                }
            }
        } finally {
            // Runs even when the body throws, so the counter never stays raised and blocks later
            // calls.
            this.nestingDepth--;
        }
    }

    /**
     * Applies ReaderState.selection, read as verse number, book id and chapter, then any pending
     * fraction seek. A target for another chapter, or a verse number not found in
     * ReaderState.history, is discarded. A matching verse is scrolled to with PENDING_NAV, and the
     * audio seeks to its start once a duration is known.
     */
    public final void restoreSeekTarget() {
        ChapterPosition target = ReaderState.selection;
        if (target != null) {
            int verseNumber = ((Number) target.first).intValue();
            int targetBookId = ((Number) target.second).intValue();
            int targetChapter = ((Number) target.third).intValue();
            if (targetBookId == ReaderState.bookId && targetChapter == ReaderState.chapterId) {
                Iterator it = ReaderState.history.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    Integer number = ((BibleListItemDto) it.next()).getVerseNumber();
                    // A verse with no number is compared as 0.
                    if ((number != null ? number.intValue() : 0) == verseNumber) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    scrollToVerse(i, ReaderTrigger.PENDING_NAV);
                    long j = KeepAwakeHelper.durationMs;
                    BibleTimestampDto timing = ((BibleListItemDto) ReaderState.history.get(i)).getTiming();
                    Double start = timing != null ? timing.getStart() : null;
                    // This check reads KeepAwakeHelper.durationMs, while applyPendingSeek reads
                    // ReaderState.lastTapTime. A start of 12.3 seconds seeks to 12300 ms.
                    if (j > 0 && start != null) {
                        KeepAwakeHelper.seekTo((long) (start * 1000.0));
                        // The selection is cleared only after a seek is made; with no duration yet
                        // or no start time it stays set, so a later call can seek once the
                        // duration is known.
                        ReaderState.selection = null;
                    }
                } else {
                    ReaderState.selection = null;
                }
            } else {
                ReaderState.selection = null;
            }
        }
        Double fraction = ReaderState.speed;
        if (fraction != null && fraction > 0.0d) {
            applyPendingSeek();
        }
    }

    /**
     * Chooses a playback action: z true gives LEAVE_ALONE; otherwise playback starts only when
     * "is_vip" is set in Prefs and ReaderState.scriptureText is non-empty, and every other case
     * stops audio. For example z false with "is_vip" false gives STOP even when audio exists.
     */
    public final void startOrStopPlayback(boolean z) {
        boolean vip = Prefs.store.getBoolean("is_vip", false);
        boolean noAudio = ReaderState.scriptureText.length() == 0;
        PlaybackAction playbackAction = z ? PlaybackAction.LEAVE_ALONE : vip && !noAudio ? PlaybackAction.PLAY : PlaybackAction.STOP;
        switch (playbackAction) {
            case PLAY:
                CopyOnWriteArrayList listeners = KeepAwakeHelper.listeners;
                Context contextApplicationContext = lII1().getApplicationContext();
                String audioUrl = ReaderState.scriptureText;
                List entries = TextFormatUtils.fontSizes;
                String translationName = ReaderState.versionName;
                String bookName = ReaderState.bookName;
                // Starts the audio with the same title format onPlayClicked uses: chapter id,
                // version name and book name.
                KeepAwakeHelper.play(contextApplicationContext, audioUrl, TextFormatUtils.buildTitle(ReaderState.chapterId, translationName, bookName));
                return;
            case STOP:
                KeepAwakeHelper.stop();
                return;
            case LEAVE_ALONE:
                return;
            default:
                ap.II();
                return;
        }
    }

    /**
     * Attaches this fragment to playback and to ReaderState, then loads or refreshes the chapter.
     * Both registrations check for membership first, so repeated calls never add a listener twice.
     */
    @Override
    public final void lIll(View view) {
        CopyOnWriteArrayList listeners = KeepAwakeHelper.listeners;
        ProgressUpdateTask progressUpdateTask = this.playerCallback;
        if (!listeners.contains(progressUpdateTask)) {
            listeners.add(progressUpdateTask);
        }
        KeepAwakeHelper.callback = new ReaderValueSupplier(this, 4);
        int bookId = ReaderState.bookId;
        ReaderValueSupplier stateListener = this.connectivityCallback;
        ArrayList changeListeners = ReaderState.pendingItems;
        if (!changeListeners.contains(stateListener)) {
            changeListeners.add(stateListener);
        }
        // The network check only warns: a toast appears when there is no connected network, but
        // loading still goes ahead.
        Object systemService = lII1().getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(lII1(), R.string.no_network_msg, 0).show();
        }
        // z decides whether to load now; screens not opened from "tab" always load.
        boolean z = false;
        if (ej0.Il(this.from, "tab")) {
            // Only load when neither this fragment nor any parent is hidden.
            h40 parentFragment = this.ll1I;
            while (true) {
                if (parentFragment == null) {
                    // Reaching the top of the ll1I chain without finding a hidden one leaves the
                    // decision to this fragment's own IlI() result.
                    z = !IlI();
                    break;
                }
                if (parentFragment.IlI()) {
                    break;
                }
                parentFragment = parentFragment.ll1I;
            }
        } else {
            z = true;
        }
        // needsReload is set before reloadIfNeeded runs, so it is already true while the load or
        // redraw is in progress.
        if (z) {
            this.needsReload = true;
            reloadIfNeeded();
        }
    }

    /**
     * Logs entry under the "bvpage" tag and points KeepAwakeHelper.callback back at this fragment,
     * since llll and I11 replace it; screens not opened from "tab" also mark BiblePlayerActivity
     * as in the foreground.
     */
    @Override
    public final void llI1() {
        this.lI1l = true;
        Log.d("bvpage", "enter ".concat(BiblePlayerFragment.class.getSimpleName()));
        KeepAwakeHelper.callback = new ReaderValueSupplier(this, 4);
        if (!ej0.Il(this.from, "tab")) {
            BiblePlayerActivity.foreground = true;
        }
    }

    /**
     * Clears the foreground flag set in llI1, again only for screens not opened from "tab".
     */
    @Override
    public final void llII() {
        if (!ej0.Il(this.from, "tab")) {
            BiblePlayerActivity.foreground = false;
        }
        this.lI1l = true;
    }

    /**
     * Releases view-bound work: the popup is dismissed, the ReaderState registration is removed,
     * any queued scroll is cancelled and scrolling stopped, and parked verse lists are dropped so
     * nothing later touches views that are going away.
     */
    @Override
    public final void llll() {
        BiblePopupMenu biblePopupMenu = this.popupMenu;
        if (biblePopupMenu != null) {
            biblePopupMenu.forceDismiss();
        }
        this.popupMenu = null;
        this.needsReload = false;
        int bookId = ReaderState.bookId;
        ReaderState.pendingItems.remove(this.connectivityCallback);
        // The scroll cleanup runs only when I1I has stored the RecyclerView; pendingScroll and
        // pendingVerses are cleared either way.
        if (this.verseList != null) {
            VerseScrollRunnable verseScrollRunnable = this.pendingScroll;
            if (verseScrollRunnable != null) {
                this.verseList.removeCallbacks(verseScrollRunnable);
            }
            RecyclerView recyclerView2 = this.verseList;
            if (recyclerView2 == null) {
                ej0.l1ll("recycler");
                throw null;
            }
            recyclerView2.stopScroll();
        }
        this.pendingScroll = null;
        this.pendingVerses = null;
        // KeepAwakeHelper.callback is swapped for a SwitchProvider built without this fragment, so
        // the helper holds no callback into it once the views are torn down.
        KeepAwakeHelper.callback = new SwitchProvider(4);
        this.lI1l = true;
    }
}
