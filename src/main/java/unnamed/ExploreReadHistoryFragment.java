/*
 * Shows a swipe-to-refresh list with an empty-state view inside a fragment. onCreateView builds
 * the binding. onViewCreated wires the adapter, listeners, a ReaderState registration and a
 * broadcast receiver, then starts the first load through refresh. onDestroyView undoes those
 * registrations and drops the binding. refresh runs the load as a coroutine from the view
 * lifecycle, and the loading and loaded flags decide both whether a new load may start and whether
 * the empty view shows; the binding is non-null only between onCreateView and onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnotia.audio.view.ExploreEmptyStateView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExploreReadHistoryFragment extends BaseFragment implements ExploreTab {
    public MixedItemAdapter adapter;
    public ExploreBinding binding;
    /**
     * Both flags start false; updateEmptyState reads them, and refresh sets loading before
     * launching a load.
     */
    public boolean loaded;
    public boolean loading;
    public LambdaReceiver receiver;
    public final AppRepository scope;
    public final ArrayList items = new ArrayList();
    /**
     * Starts as an empty list; updateEmptyState tests its emptiness.
     */
    public List entries = EmptyLists.INSTANCE;
    /**
     * Added to ReaderState.visibleItems in onViewCreated and removed in onDestroyView; the same
     * instance must be used both times for the removal to match.
     */
    public final HistoryListener backCallback = new HistoryListener(this, 0);

    public ExploreReadHistoryFragment() {
        SynchronizedLazy client = ApiClient.lazyInstance;
        this.scope = new AppRepository(ApiFactory.getClient(), 2);
    }

    public final void updateEmptyState() {
        // The empty view shows only when loaded is true, entries is empty and no load is running.
        // For example, loaded true, no entries and loading false shows it, while any load in
        // progress hides it.
        boolean z = this.loaded && this.entries.isEmpty() && !this.loading;
        ExploreBinding exploreBinding = this.binding;
        // getClass acts as a null check, so calling this after onDestroyView throws
        // NullPointerException.
        exploreBinding.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden empty view takes no layout space.
        exploreBinding.emptyStateView.setVisibility(z ? 0 : 8);
    }

    public final void refresh() {
        // A swipe while a load is running only dismisses the spinner the swipe started, so a
        // second load is not launched.
        if (this.loading) {
            ExploreBinding exploreBinding = this.binding;
            exploreBinding.getClass();
            exploreBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // Nothing in this method clears loading; until it is cleared, every further call returns
        // early above.
        this.loading = true;
        updateEmptyState();
        ExploreBinding exploreBinding2 = this.binding;
        exploreBinding2.getClass();
        // A swipe has already shown the spinner, while the call from onViewCreated has not, so it
        // is turned on only when missing.
        if (!exploreBinding2.refreshLayout.isRefreshing()) {
            ExploreBinding exploreBinding3 = this.binding;
            exploreBinding3.getClass();
            exploreBinding3.refreshLayout.setRefreshing(true);
        }
        // The load runs in a scope obtained from the view lifecycle owner rather than from the
        // fragment itself.
        CommonUtilsKt.launch(Delayer.scopeOf(getViewLifecycleOwner()), null, null, new InitialLoadSuspend(this, null, 4), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_explore_read_history, viewGroup, false);
        int i = R.id.readEmpty;
        // Each lookup first stores its ID in i, so the error below names the first required child
        // that is missing. For example, with readEmpty present and readList absent, the message
        // names readList.
        ExploreEmptyStateView exploreEmptyStateView = (ExploreEmptyStateView) ViewBinder.findChildViewById(viewInflate, R.id.readEmpty);
        if (exploreEmptyStateView != null) {
            i = R.id.readList;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(viewInflate, R.id.readList);
            if (recyclerView != null) {
                i = R.id.readRefresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBinder.findChildViewById(viewInflate, R.id.readRefresh);
                if (swipeRefreshLayout != null) {
                    FrameLayout root = (FrameLayout) viewInflate;
                    this.binding = new ExploreBinding(root, exploreEmptyStateView, recyclerView, swipeRefreshLayout);
                    root.getClass();
                    return root;
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        int state = ReaderState.bookId;
        HistoryListener listener = this.backCallback;
        listener.getClass();
        ReaderState.visibleItems.remove(listener);
        LambdaReceiver stateReceiver = this.receiver;
        if (stateReceiver != null) {
            // The receiver registered in onViewCreated is unregistered only if present. Both it
            // and the binding are then dropped before the superclass call.
            requireContext().unregisterReceiver(stateReceiver);
        }
        this.receiver = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onTabShown() {
        DebugLogger logger = DebugLogger.INSTANCE;
        Analytics.logEvent("filter_type", "read", "explore_module_banner", "show");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("bvpage", "enter ".concat(ExploreReadHistoryFragment.class.getSimpleName()));
    }

    @Override
    public final void onViewCreated(View view) {
        view.getClass();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(widthPixels, density, 1);
        this.adapter = mixedItemAdapter;
        mixedItemAdapter.headerStyle = new HistoryItemHandler(this, 0);
        mixedItemAdapter.footerStyle = new HistoryItemHandler(this, 1);
        ExploreBinding exploreBinding = this.binding;
        exploreBinding.getClass();
        RecyclerView recyclerView = exploreBinding.recyclerView;
        requireContext();
        // 1 is the vertical orientation, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ExploreBinding exploreBinding2 = this.binding;
        exploreBinding2.getClass();
        RecyclerView recyclerView2 = exploreBinding2.recyclerView;
        MixedItemAdapter mixedItemAdapter2 = this.adapter;
        if (mixedItemAdapter2 == null) {
            GuideState.throwUninitialized("adapter");
            throw null;
        }
        recyclerView2.setAdapter(mixedItemAdapter2);
        ExploreBinding exploreBinding3 = this.binding;
        exploreBinding3.getClass();
        // A null item animator disables the default add, remove and change animations.
        exploreBinding3.recyclerView.setItemAnimator(null);
        ExploreBinding exploreBinding4 = this.binding;
        exploreBinding4.getClass();
        ApiFactory.setupList(exploreBinding4.recyclerView);
        ExploreBinding exploreBinding5 = this.binding;
        exploreBinding5.getClass();
        exploreBinding5.recyclerView.addOnLayoutChangeListener(new LayoutChangeHandler(2, this));
        ExploreBinding exploreBinding6 = this.binding;
        exploreBinding6.getClass();
        exploreBinding6.refreshLayout.setOnRefreshListener(new ActionDispatcher2(19, this));
        int state = ReaderState.bookId;
        HistoryListener listener = this.backCallback;
        listener.getClass();
        // Paired with the removal in onDestroyView.
        ReaderState.visibleItems.add(listener);
        Context context = requireContext();
        HistoryListener stateListener = new HistoryListener(this, 1);
        LambdaReceiver stateReceiver = new LambdaReceiver(4, stateListener);
        // The receiver is kept in a field so onDestroyView can unregister it.
        ReceiverCompat.register(context, stateReceiver, new IntentFilter("prayerStateChanged"), 4);
        this.receiver = stateReceiver;
        DebugLogger logger = DebugLogger.INSTANCE;
        Map map = Collections.singletonMap("content_type", "read");
        map.getClass();
        DebugLogger.log("explore_historyItem", "show", map);
        // Starts the first load once the list, listeners and receiver are in place.
        refresh();
    }
}
