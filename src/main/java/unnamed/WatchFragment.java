/*
 * Shows the shared story cache as a vertical list with pull-to-refresh and an empty state.
 * onViewCreated builds the adapter, subscribes cacheObserver to StoryCache listeners, warns when
 * no network offers internet, and starts a load if the cache is empty. onDestroyView undoes the
 * listener and scroll registrations before dropping the binding. updateUi copies the cache state
 * into the adapter, the refresh spinner and the empty view. loadMoreIfNeeded asks for more data
 * when the list is scrolled near its end.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnotia.audio.view.ExploreEmptyStateView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;

public final class WatchFragment extends BaseFragment implements ShowListener {
    public ExploreBinding binding;
    public ExploreAdapter adapter;
    public final TypedHolder typedHolder = new TypedHolder(24);
    public final CacheObserver cacheObserver = new CacheObserver(1, this);
    public final RecyclerScrollListener scrollListener = new RecyclerScrollListener(3, this);
    public boolean isVisibleToUser;
    public boolean autoLoadPending;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_explore_watch, container, false);
        // i holds the ID currently being looked up, so the failure message names the first view
        // that is missing.
        int i = R.id.watchEmpty;
        ExploreEmptyStateView watchEmpty = (ExploreEmptyStateView) SetFactory.findChildView(rootView, R.id.watchEmpty);
        if (watchEmpty != null) {
            i = R.id.watchList;
            RecyclerView watchList = (RecyclerView) SetFactory.findChildView(rootView, R.id.watchList);
            if (watchList != null) {
                i = R.id.watchRefresh;
                SwipeRefreshLayout watchRefresh = (SwipeRefreshLayout) SetFactory.findChildView(rootView, R.id.watchRefresh);
                if (watchRefresh != null) {
                    this.binding = new ExploreBinding((FrameLayout) rootView, watchEmpty, watchList, watchRefresh);
                    return rootView;
                }
            }
        }
        Exceptions.fail("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        DisplayMetrics displayMetrics = appResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // The adapter is given the screen width in pixels and the display density.
        this.adapter = new ExploreAdapter(displayMetrics.widthPixels, density);
        adapter.moreListener = new ChatListener(2, this);
        adapter.clickListener = new SelectionListener(11, this);
        // Orientation 1 is vertical, with the layout not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext(), 1, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(scrollListener);
        ClientFactory.configure(binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(new ComponentDispatcher(15));
        StoryCache cache = StoryCache.INSTANCE;
        // This registration is undone in onDestroyView.
        StoryCache.listeners.add(cacheObserver);
        Object systemService = hostContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        ConnectivityManager cm = systemService instanceof ConnectivityManager
                ? (ConnectivityManager) systemService : null;
        NetworkCapabilities caps = null;
        if (cm != null) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                caps = cm.getNetworkCapabilities(activeNetwork);
            }
        }
        // The device counts as connected only when an active network exists and reports internet
        // capability. Otherwise a short toast is shown centered (gravity 17).
        boolean isConnected = caps != null
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (!isConnected) {
            Toast toast = Toast.makeText(hostContext(), R.string.no_network_msg, 0);
            toast.setGravity(17, 0, 0);
            toast.show();
        }
        // An empty cache triggers load(true); loadMoreIfNeeded calls load(false) instead.
        if (StoryCache.items.isEmpty()) {
            StoryCache.load(true);
        }
        if (StoryCache.loading) {
            // When a load is already running, the deferred action is queued on the refresh layout
            // to run later on the UI thread.
            binding.refreshLayout.post(new DeferredAction(20, this));
        }
        updateUi();
    }

    @Override
    public final void onDestroyView() {
        StoryCache cache = StoryCache.INSTANCE;
        // The listener is removed before binding is set to null, because updateUi and
        // loadMoreIfNeeded dereference binding.
        StoryCache.listeners.remove(cacheObserver);
        binding.recyclerView.removeOnScrollListener(scrollListener);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onAttach() {
        // Sets superCalled itself instead of calling the superclass method, then logs the
        // fragment's simple name.
        superCalled = true;
        Log.d("bvpage", "enter ".concat(WatchFragment.class.getSimpleName()));
    }

    @Override
    public final void onShow() {
        DebugLogger logger = DebugLogger.INSTANCE;
        DebugLogger.log("explore_module_banner", "show", java.util.Collections.singletonMap("filter_type", "watch"));
    }

    public final void updateUi() {
        adapter.items = StoryCache.items;
        adapter.notifyChanged();
        boolean showFooter = StoryCache.hasMore;
        // A change to the footer flag only refreshes the last adapter position, and only when
        // there are items.
        if (adapter.footerVisible != showFooter) {
            adapter.footerVisible = showFooter;
            if (!adapter.items.isEmpty()) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
        binding.refreshLayout.setRefreshing(StoryCache.loading);
        // The empty view is shown only when no load is running, a load has finished, and the cache
        // holds no items.
        boolean showEmpty = !(StoryCache.loading || !StoryCache.loaded || !StoryCache.items.isEmpty());
        binding.emptyStateView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    public final void loadMoreIfNeeded() {
        // Proceeds only while the fragment is visible or an auto-load is pending, and only if more
        // data exists and no load is in flight.
        if (!isVisibleToUser && !autoLoadPending) return;
        StoryCache cache = StoryCache.INSTANCE;
        if (!StoryCache.hasMore || StoryCache.loading) return;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager lm = (layoutManager instanceof LinearLayoutManager)
                ? (LinearLayoutManager) layoutManager : null;
        // Needs at least one visible item and a scroll offset past the top, so a list that has not
        // been scrolled never triggers a load here.
        if (lm != null && lm.findFirstVisibleItemPosition() != -1) {
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            if (scrollOffset > 0) {
                int scrollExtent = recyclerView.computeVerticalScrollExtent();
                int scrollRange = recyclerView.computeVerticalScrollRange();
                // remaining is the pixel distance from the bottom of the viewport to the end of
                // the content, and a load starts within 100 dp of it. For example, density 2 gives
                // a 200 px threshold; range 5000, offset 3000 and extent 1900 leave 100, so
                // load(false) runs.
                int remaining = scrollRange - scrollOffset - scrollExtent;
                int pxPerDp = (int) (100 * appResources().getDisplayMetrics().density);
                if (remaining <= Math.max(pxPerDp, 0)) {
                    StoryCache.load(false);
                }
            }
        }
    }
}
