/*
 * Shows a vertically scrolling, pull-to-refresh list with an empty-state placeholder and loads it
 * one page at a time. onCreateView builds the binding that every other method reads. onViewCreated
 * wires up the list and starts the first fetch. onDestroyView unhooks the listeners and clears the
 * binding. fetchNextPage and checkLoadMore share page, loadingInProgress and the paging flags, so
 * a new page is requested only while no load is running and paging is allowed.
 */
package unnamed;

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
import java.util.Map;

public final class ExploreListenHistoryFragment extends BaseFragment implements ExplorePage {
    public ExploreBinding binding;

    public ChatSettingsAdapter adapter;
    /**
     * Only its emptiness is read in this class, by updateEmptyState.
     */
    public final ArrayList items = new ArrayList<>();

    public final AppRepository ioScope = new AppRepository(ClientFactory.create(), 2);

    /**
     * Counting starts at 1. fetchNextPage shows the refresh spinner only for page 1, and
     * checkLoadMore raises this value before each further fetch.
     */
    public int page = 1;

    /**
     * checkLoadMore pages only when this or hasMoreTop is true.
     */
    public boolean hasMore;

    public boolean hasMoreTop;

    /**
     * Set before each fetch so checkLoadMore cannot start an overlapping load and the placeholder
     * stays hidden while data is pending.
     */
    public boolean loadingInProgress;

    public boolean pagingEnabled = true;


    /**
     * Added to the shared ReaderState.visibleItems list in onViewCreated and removed in
     * onDestroyView, so that list holds it only while this view exists.
     */
    public final ViewScope audioListener = new ViewScope(7, this);

    public final RecyclerScrollListener scrollListener = new RecyclerScrollListener(2, this);


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Calling getClass throws NullPointerException at once on a null value; the same idiom
        // recurs before each use of binding below.
        layoutInflater.getClass();
        View view = layoutInflater.inflate(R.layout.fragment_explore_listen_history, viewGroup, false);
        int id = R.id.listenEmpty;
        ExploreEmptyStateView emptyStateView = (ExploreEmptyStateView) ViewFinder.findChildViewById(view, R.id.listenEmpty);
        if (emptyStateView != null) {
            id = R.id.listenList;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.listenList);
            if (recyclerView != null) {
                id = R.id.listenRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.listenRefresh);
                if (refreshLayout != null) {
                    FrameLayout rootView = (FrameLayout) view;
                    binding = new ExploreBinding(rootView, emptyStateView, recyclerView, refreshLayout);
                    rootView.getClass();
                    return rootView;
                }
            }
        }
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The placeholder is visible only when the list is empty and no load is running. For example,
     * empty items with loadingInProgress false gives i = 1 and visibility 0 (View.VISIBLE), while
     * any item or a running load gives 8 (View.GONE).
     */
    public final void updateEmptyState() {
        int i = (items.isEmpty() && !loadingInProgress) ? 1 : 0;
        ExploreBinding exploreBinding = binding;
        exploreBinding.getClass();
        exploreBinding.emptyStateView.setVisibility(i == 0 ? 8 : 0);
    }

    /**
     * Skips setRefreshing(true) when the spinner is already showing. The loading flag is set
     * before updateEmptyState so the placeholder hides during the request.
     */
    public final void fetchNextPage() {
        if (page == 1) {
            ExploreBinding exploreBinding = binding;
            exploreBinding.getClass();
            if (!exploreBinding.refreshLayout.isRefreshing()) {
                ExploreBinding exploreBinding2 = binding;
                exploreBinding2.getClass();
                exploreBinding2.refreshLayout.setRefreshing(true);
            }
        }
        loadingInProgress = true;
        updateEmptyState();
        // The current int page is passed by value to ReaderLoadCoroutine, so a later change to
        // page does not alter this request.
        BinarySearch.createSharedState(Delayer.scopeOf(getViewLifecycleOwner()), null, null, new ReaderLoadCoroutine(this, page, null, 4), 3);
    }

    /**
     * An offset of 0 means the list has not been scrolled, and then nothing is loaded.
     */
    public final void checkLoadMore() {
        if ((hasMore || hasMoreTop) && pagingEnabled && !loadingInProgress) {
            ExploreBinding exploreBinding = binding;
            exploreBinding.getClass();
            RecyclerView recyclerView = exploreBinding.recyclerView;
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            if (computeVerticalScrollOffset <= 0) {
                return;
            }
            int computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            // This is the number of pixels still below the visible area. For example, a range of
            // 4000, an offset of 2700 and an extent of 1200 leave 100.
            int computeVerticalScrollRange = (recyclerView.computeVerticalScrollRange() - computeVerticalScrollOffset) - computeVerticalScrollExtent;
            float f = getResources().getDisplayMetrics().density;
            // Load the next page once the list is within 50dp of its end
            if (computeVerticalScrollRange <= Math.max((int) (50.0f * f), 0) && !loadingInProgress && pagingEnabled) {
                // With density 3.0 the threshold is 150px, so the 100px above triggers a load.
                // page is raised before fetchNextPage reads it, and because it is then above 1 no
                // spinner is shown.
                page++;
                fetchNextPage();
            }
        }
    }


    /**
     * loadingInProgress is set first so the updateEmptyState call below keeps the placeholder
     * hidden until the first fetch, which runs last with page 1.
     */
    @Override
    public final void onViewCreated(View view) {
        view.getClass();
        loadingInProgress = true;
        ChatSettingsAdapter chatSettingsAdapter = new ChatSettingsAdapter(2);
        chatSettingsAdapter.data = EmptyList.INSTANCE;
        adapter = chatSettingsAdapter;
        chatSettingsAdapter.items = new SelectionListener(7, this);
        ExploreBinding exploreBinding = binding;
        exploreBinding.getClass();
        RecyclerView recyclerView = exploreBinding.recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ExploreBinding exploreBinding2 = binding;
        exploreBinding2.getClass();
        RecyclerView recyclerView2 = exploreBinding2.recyclerView;
        ChatSettingsAdapter chatSettingsAdapter2 = adapter;
        if (chatSettingsAdapter2 != null) {
            recyclerView2.setAdapter(chatSettingsAdapter2);
            ExploreBinding exploreBinding3 = binding;
            exploreBinding3.getClass();
            exploreBinding3.recyclerView.setItemAnimator(null);
            ExploreBinding exploreBinding4 = binding;
            exploreBinding4.getClass();
            exploreBinding4.recyclerView.addOnScrollListener(scrollListener);
            ExploreBinding exploreBinding5 = binding;
            exploreBinding5.getClass();
            ClientFactory.applyDefaults(exploreBinding5.recyclerView);
            ExploreBinding exploreBinding6 = binding;
            exploreBinding6.getClass();
            exploreBinding6.refreshLayout.setColorSchemeColors(-8355712);
            ExploreBinding exploreBinding7 = binding;
            exploreBinding7.getClass();
            exploreBinding7.refreshLayout.setOnRefreshListener(new ActionDispatcher2(18, this));
            int i = ReaderState.bookId;
            ArrayList arrayList = ReaderState.visibleItems;
            ViewScope viewScope = audioListener;
            viewScope.getClass();
            arrayList.add(viewScope);
            Map singletonMap = Collections.singletonMap("content_type", "listen");
            singletonMap.getClass();
            DebugLogger.log("explore_historyItem", "show", singletonMap);
            updateEmptyState();
            fetchNextPage();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onShow() {
        Analytics.logEvent("filter_type", "listen", "explore_module_banner", "show");
    }

    @Override
    public final void onAttach() {
        called = true;
        Log.d("bvpage", "enter " + ExploreListenHistoryFragment.class.getSimpleName());
    }

    /**
     * Listeners are removed while binding is still set, because the recycler is reached through
     * it. Once binding is null, updateEmptyState, fetchNextPage and checkLoadMore throw if called.
     */
    @Override
    public final void onDestroyView() {
        ArrayList arrayList = ReaderState.visibleItems;
        ViewScope viewScope = audioListener;
        viewScope.getClass();
        arrayList.remove(viewScope);
        ExploreBinding exploreBinding = binding;
        exploreBinding.getClass();
        RecyclerView recyclerView = exploreBinding.recyclerView;
        recyclerView.removeOnScrollListener(scrollListener);
        binding = null;
        super.onDestroyView();
    }
}
