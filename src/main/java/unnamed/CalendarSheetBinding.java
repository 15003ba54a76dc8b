package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * View binding shared by several screens (chat history, video player, chapter list row, chat tab,
 * calendar sheet); each constructor fills its own screen's views and leaves the rest null.
 * The same class also serves as an empty request builder (url, method, headers, body, tags), the
 * constraint trackers holder and a component container, whose owners set those fields.
 */
public final class CalendarSheetBinding extends ChatHistoryBinding {
    public View root;
    // Chat history (kind 0); the segment bar is a HistorySegmentBar
    public View navBack;
    public View navTitle;
    public View segmentBar;
    public View viewPager;
    // Video player (kind 1)
    public View backButton;
    public View loadingLottie;
    public View loadingOverlay;
    public View videoView;
    // Chat tab (kind 12)
    public View bottomEntry;
    public View bottomEntrySend;
    public View bottomEntryText;
    public View chatList;
    // Chapter list row (kind 13)
    public View arrow;
    public View header;
    public View bookName;
    /** The book name, under the name the row holder reads. */
    public View title;
    public View chapterGrid;
    /** The chapter grid, the part that expands and collapses. */
    public View content;
    // Calendar sheet
    public View headerHoly;
    public View headerToday;
    public View sheetHandle;

    // Request builder
    public Object url;
    public String method;
    public Object headers;
    public Object body;
    public Map tags;

    // Constraint trackers
    public Object context;
    public Object batteryTracker;
    public Object chargingTracker;
    public Object networkTracker;
    public Object storageTracker;

    public Object binding;

    // Component container
    public ComponentLookup components;

    public CalendarSheetBinding(LinearLayout root, ImageButton navBack, TextView navTitle, LinearLayout segmentBar, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.navBack = navBack;
        this.navTitle = navTitle;
        this.segmentBar = segmentBar;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    public CalendarSheetBinding(FrameLayout root, ImageButton backButton, LottieAnimationView loadingLottie, FrameLayout loadingOverlay, SurfaceView videoView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.loadingLottie = loadingLottie;
        this.loadingOverlay = loadingOverlay;
        this.videoView = videoView;
    }

    public CalendarSheetBinding(FrameLayout root, FrameLayout bottomEntry, ImageView bottomEntrySend, TextView bottomEntryText, RecyclerView chatList, int kind) {
        this.root = root;
        this.bottomEntry = bottomEntry;
        this.bottomEntrySend = bottomEntrySend;
        this.bottomEntryText = bottomEntryText;
        this.chatList = chatList;
    }

    public CalendarSheetBinding(LinearLayout root, ImageView arrow, LinearLayout header, TextView bookName, LinearLayout chapterGrid, int kind) {
        this.root = root;
        this.arrow = arrow;
        this.header = header;
        this.bookName = bookName;
        this.title = bookName;
        this.chapterGrid = chapterGrid;
        this.content = chapterGrid;
    }

    public CalendarSheetBinding(LinearLayout root, TextView headerHoly, TextView headerToday, ViewPager2 pager, View sheetHandle) {
        this.root = root;
        this.headerHoly = headerHoly;
        this.headerToday = headerToday;
        this.pager = pager;
        this.sheetHandle = sheetHandle;
    }

    /** An empty request builder; the caller fills every field. */
    public CalendarSheetBinding(boolean withDefaults) {
    }

    /** The component registered under the key. */
    public Object resolve(QualifiedKey key) {
        return components.get(key);
    }

    /** The component registered for the type. */
    public Object get(Class type) {
        return resolve(QualifiedKey.of(type));
    }

    /** The components registered under a set key; none gives the empty set. */
    public Set setOf(QualifiedKey key) {
        Object found = resolve(key);
        return found == null ? Collections.emptySet() : (Set) found;
    }

    /** Looks the component up each time it is asked for. */
    public Provider getProvider(QualifiedKey key) {
        return () -> resolve(key);
    }

    /** The component of the type, handed to each handler through a provider. */
    public Deferred getDeferred(Class type) {
        Provider provider = getProvider(QualifiedKey.of(type));
        return handler -> handler.handle(provider);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
