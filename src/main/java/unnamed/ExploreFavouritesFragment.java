/*
 * Fragment that shows the user's favourites in a swipe-to-refresh list, with an empty-state view.
 * onCreateView builds the binding, and onViewCreated wires the adapter and list, registers a
 * broadcast receiver, then starts the first load. The loading, initialized and favourites fields
 * decide whether the empty state shows. onDestroyView unregisters the receiver and drops the
 * binding. After that, any method that reads binding must not run.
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
import java.util.List;

public final class ExploreFavouritesFragment extends BaseFragment implements TrackedScreen {
    /**
     * Built in the constructor from the shared API client.
     */
    public final AppRepository helper;
    public ExploreBinding binding;
    public CallbackReceiver receiver;
    public List favourites;
    public MixedItemAdapter adapter;
    public final ArrayList items;
    /**
     * True while a load is in flight; loadFavourites uses it to refuse overlapping loads.
     */
    public boolean loading;
    public boolean initialized;

    public ExploreFavouritesFragment() {
        SynchronizedLazy lazy = ApiClient.lazyInstance;
        this.helper = new AppRepository(ApiFactory.getClient(), 2);
        this.items = new ArrayList();
        // Starts as an empty list rather than null, so updateEmptyState can call isEmpty before
        // the first load finishes.
        this.favourites = EmptyLists.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View inflate = inflater.inflate(R.layout.fragment_explore_favourites, group, false);
        // i always holds the id currently being looked up. If a lookup fails, the error names the
        // first view that is missing.
        int i = R.id.favEmpty;
        ExploreEmptyStateView emptyStateView = (ExploreEmptyStateView) ViewBinder.findChildViewById(inflate, R.id.favEmpty);
        if (emptyStateView != null) {
            i = R.id.favList;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.favList);
            if (recyclerView != null) {
                i = R.id.favRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBinder.findChildViewById(inflate, R.id.favRefresh);
                if (refreshLayout != null) {
                    FrameLayout root = (FrameLayout) inflate;
                    this.binding = new ExploreBinding(root, emptyStateView, recyclerView, refreshLayout);
                    return root;
                }
            }
        }
        // Reports the missing view and returns null instead of throwing.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public final void updateEmptyState() {
        // The empty view appears only after a load has initialized the screen, while no load runs
        // and the list is empty. 0 is View.VISIBLE and 8 is View.GONE.
        boolean showEmpty = this.initialized && this.favourites.isEmpty() && !this.loading;
        ExploreBinding binding = this.binding;
        binding.emptyStateView.setVisibility(showEmpty ? 0 : 8);
    }

    public final void loadFavourites() {
        // A pull-to-refresh during a running load only stops the spinner that the gesture started;
        // no second load begins.
        if (this.loading) {
            ExploreBinding binding = this.binding;
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        this.loading = true;
        // Called after loading is set, so the empty view is hidden for the whole load.
        updateEmptyState();
        if (!this.binding.refreshLayout.isRefreshing()) {
            ExploreBinding binding2 = this.binding;
            binding2.refreshLayout.setRefreshing(true);
        }
        // The coroutine is tied to the view lifecycle, so it stops with the view instead of
        // outliving binding.
        CommonUtilsKt.launch(LifecycleScope.of(getViewLifecycleOwner()), null, null, new InitialLoadSuspend(this, null, 3), 3);
    }

    @Override
    public final void onViewCreated(View view) {
        DisplayMetrics displayMetrics = requireResources().getDisplayMetrics();
        // The adapter is sized from the screen width in pixels and the display density.
        MixedItemAdapter adapter = new MixedItemAdapter(displayMetrics.widthPixels, displayMetrics.density, 0);
        this.adapter = adapter;
        adapter.headerStyle = new ActionHandler(this, 0);
        adapter.footerStyle = new ActionHandler(this, 1);
        ExploreBinding binding = this.binding;
        requireContext();
        // Orientation 1 is vertical, not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        // With no item animator, the list shows no change animations when items are replaced.
        this.binding.recyclerView.setItemAnimator(null);
        ApiFactory.configureList(this.binding.recyclerView);
        this.binding.recyclerView.addOnLayoutChangeListener(new LayoutChangeHandler(1, this));
        this.binding.refreshLayout.setOnRefreshListener(new ActionDispatcher2(17, this));
        Context context = requireContext();
        BackgroundTask task = new BackgroundTask(6, this);
        CallbackReceiver receiver = new CallbackReceiver(4, task);
        // Broadcasts with action "prayerStateChanged" run the background task. The receiver is
        // kept in a field so onDestroyView can unregister it.
        FlowCollectHelper.registerReceiver(context, receiver, new IntentFilter("prayerStateChanged"), 4);
        this.receiver = receiver;
        // Runs last because it reads binding.refreshLayout, which must already be wired.
        loadFavourites();
    }

    @Override
    public final void trackScreenView() {
        DebugLogger logger = DebugLogger.INSTANCE;
        Analytics.logEvent("filter_type", "favourite", "explore_module_banner", "show");
    }

    @Override
    public final void onFragmentStart() {
        // Sets the flag inherited from BaseFragment before logging entry to this screen under tag
        // "bvpage".
        called = true;
        String str = "enter ".concat(ExploreFavouritesFragment.class.getSimpleName());
        Log.d("bvpage", str);
    }

    @Override
    public final void onDestroyView() {
        // The receiver is unregistered before the field is cleared; without this the receiver
        // would stay registered against the context after the view is gone.
        CallbackReceiver receiver = this.receiver;
        if (receiver != null) {
            requireContext().unregisterReceiver(receiver);
        }
        this.receiver = null;
        this.binding = null;
        super.onDestroyView();
    }
}
