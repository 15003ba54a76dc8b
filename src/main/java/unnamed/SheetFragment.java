/*
 * Shows a bottom sheet of book entries as a dialog fragment. onCreateView builds a full-window
 * layer holding a rounded panel with a vertical RecyclerView, and onStart fills the adapter from
 * the chapter cache or the default list, resets the expanded-book set and schedules a delayed
 * refresh on the main handler. When the cache is empty, an asynchronous load is launched in the
 * fragment's lifecycle scope. onDestroyView drops every pending handler message and the list
 * reference, so the delayed refresh cannot outlive the view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class SheetFragment extends BaseDialogFragment {
    public static List defaultItems = EmptyLists.EMPTY;
    public final SynchronizedLazy diffHelper;
    public ContentAdapter adapter;
    public final Handler mainHandler;
    public List items;
    public final BibleUiFunction host;
    public final DeferredAction refreshRunnable;
    public RecyclerView recyclerView;

    public SheetFragment(BibleUiFunction bibleUiFunction) {
        this.host = bibleUiFunction;
        SwitchProvider switchProvider = new SwitchProvider(7);
        this.diffHelper = new SynchronizedLazy(switchProvider);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.refreshRunnable = new DeferredAction(8, this);
        this.items = EmptyLists.EMPTY;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Throws NullPointerException early if the inflater is null; the inflater is otherwise
        // unused.
        layoutInflater.getClass();
        Context context = requireContext();
        float f = context.getResources().getDisplayMetrics().density;
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(80);
        linearLayout.setBackgroundColor(Integer.MIN_VALUE);
        // The outer layer fills the window and takes taps outside the panel; the panel is made
        // clickable so taps on it are consumed and never reach this listener.
        linearLayout.setOnClickListener(new ViewClickListener(2, this));
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(1);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(15.0f * f);
        gradientDrawable.setColor(-658710);
        linearLayout2.setBackground(gradientDrawable);
        linearLayout2.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        linearLayout2.setClipToOutline(true);
        linearLayout2.setClickable(true);
        // The adapter is created here rather than in the constructor, so it exists only once the
        // view is built, and every later use checks it first.
        this.adapter = new ContentAdapter(new ActionDispatcher(2, this), new BibleUiFunction(4, this));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter == null) {
            GuideState.throwUninitializedProperty("adapter");
            throw null;
        }
        recyclerView.setAdapter(contentAdapter);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setBackgroundColor(-658710);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off when the animator supports that switch, so
        // notifyChanged redraws rows in place.
        SimpleItemAnimator defaultAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (defaultAnimator != null) {
            defaultAnimator.setSupportsChangeAnimations(false);
        }
        int i = (int) (10.0f * f);
        recyclerView.setPadding(0, i, 0, i);
        recyclerView.setClipToPadding(true);
        InsetsListener insetsListener = new SheetInsetsListener(f);
        WeakHashMap weakHashMap = ViewTags.map;
        ViewInsets.setInsetsListener(recyclerView, insetsListener);
        InsetsHelper.requestApplyInsets(recyclerView);
        this.recyclerView = recyclerView;
        linearLayout2.addView((View) recyclerView, (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // The panel sits 119 dp below the top and fills the rest of the screen; at density 2 on a
        // 2000-pixel-tall display the margin is 238 px and the panel 1762 px.
        int i2 = (int) (f * 119.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, context.getResources().getDisplayMetrics().heightPixels - i2);
        layoutParams.topMargin = i2;
        linearLayout.addView(linearLayout2, layoutParams);
        return linearLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyleTheme(R.style.ChapterSheetDialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window stays undimmed and transparent, and the overlay's own background
                // covers the full window with the sheet anchored to the bottom.
                window.setDimAmount(0.0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
                window.setGravity(80);
            }
        }
        Set previousIds = ExpandedBooks.ids;
        List chapterCache = BibleSelection.getChapterCache();
        List list = defaultItems;
        // An empty chapter cache falls back to the default list and marks the result as still
        // needing a load.
        LoadedItems loadedItems = chapterCache.isEmpty() ? new LoadedItems(list, true) : new LoadedItems(chapterCache, false);
        this.items = loadedItems.items;
        int bookId = BibleSelection.getBookId();
        Iterable iterable = this.items;
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable));
        for (BibleBookDto entry : (Iterable<BibleBookDto>) iterable) {
            Integer id = entry.getId();
            // Entries with a null id are recorded as -1.
            ids.add(Integer.valueOf(id != null ? id.intValue() : -1));
        }
        // Keep only the current book expanded, and only when it is in the list.
        ExpandedBooks.ids = ListUtils.toSet(ids.contains(Integer.valueOf(bookId)) ? SetUtils.setOf(Integer.valueOf(bookId)) : EmptySets.EMPTY);
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter == null) {
            GuideState.throwUninitializedProperty("adapter");
            throw null;
        }
        List list2 = this.items;
        list2.getClass();
        contentAdapter.items = list2;
        contentAdapter.notifyChanged();
        // Removing first keeps at most one refresh pending if onStart runs again before the 100 ms
        // delay passes.
        this.mainHandler.removeCallbacks(this.refreshRunnable);
        this.mainHandler.postDelayed(this.refreshRunnable, 100L);
        if (loadedItems.needsLoad) {
            CommonUtilsKt.launch(LifecycleScope.of(this), null, null, new InitialLoadSuspend(this, null, 1), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter " + SheetFragment.class.getSimpleName());
        // The adapter is null until onCreateView has run, so only a built view is refreshed.
        if (this.adapter != null) {
            ContentAdapter contentAdapter = this.adapter;
            if (contentAdapter != null) {
                contentAdapter.notifyChanged();
            } else {
                GuideState.throwUninitializedProperty("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message, including the delayed refresh.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.recyclerView = null;
        super.onDestroyView();
    }
}
