/*
 * Shows cached story groups in a two-column grid, with an empty-state view beside the list.
 * onCreateView binds both views, and onViewCreated builds the adapter and layout, registers a
 * cache listener, starts a load when the cache has no groups, then forces refreshList. refreshList
 * flattens the optional featured group and each cached group into header, carousel and item rows,
 * but only when the cache differs from its last snapshot. onDestroyView unregisters the listener
 * before dropping the binding.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audio.view.ExploreEmptyStateView;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ExploreStoryFragment extends BaseFragment implements ExplorePage{

    /**
     * These fields are the snapshot of the cache at the last rebuild, and refreshList compares
     * them by reference, not by contents, so a new list with equal items still triggers a rebuild.
     */
    public boolean lastLoaded;
    public StoryGroup lastFeatured;
    public ItemList2 adapter;
    public SplashHelper binding;
    public final WindowDecorHelper windowDecorHelper = new WindowDecorHelper(Providers.DEFAULT);
    /**
     * Both sets are cleared on every rebuild of the list.
     */
    public final TypedHolder trackedKeys = new TypedHolder(24);
    public final TypedHolder trackedItems = new TypedHolder(24);
    public boolean rendered;
    public List lastGroups;
    /**
     * Added to StoryCache.listeners in onViewCreated and removed in onDestroyView.
     */
    public final CacheListener cacheListener;

    public ExploreStoryFragment()
    {
        cacheListener = new CacheListener(0, this);
        lastGroups = EmptyLists.EMPTY;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View v = inflater.inflate(R.layout.fragment_explore_story, container, false);
        // i tracks the view being looked up, so the failure message names the first one missing.
        int i = R.id.storyEmpty;
        ExploreEmptyStateView exploreemptystateview = (ExploreEmptyStateView)ViewBinder.findChildViewById(v, R.id.storyEmpty);
        if(exploreemptystateview != null)
        {
            i = R.id.storyList;
            RecyclerView recyclerview = (RecyclerView)ViewBinder.findChildViewById(v, R.id.storyList);
            if(recyclerview != null)
            {
                binding = new SplashHelper((FrameLayout)v, exploreemptystateview, recyclerview);
                return (FrameLayout)v;
            }
        }
        // When either child is absent, the missing view is reported and null is returned.
        String name = v.getResources().getResourceName(i);
        ErrorReporter.fail((new StringBuilder("Missing required view with ID: ")).append(name).toString());
        return null;
    }

    public final void refreshList()
    {
        StoryGroup featured = StoryCache.featured;
        List list = StoryCache.groups;
        boolean flag = StoryCache.loaded;
        // Rebuild only when the cached data differs from what was last rendered.
        if(!rendered || lastFeatured != featured || lastGroups != list || lastLoaded != flag)
        {
            // Stays 0 and serves as View.VISIBLE for the empty state, where 8 is View.GONE.
            int l = 0;
            rendered = true;
            lastFeatured = featured;
            lastGroups = list;
            lastLoaded = flag;
            ((LinkedHashSet)trackedKeys.target).clear();
            ((LinkedHashSet)trackedItems.target).clear();
            ItemList2 itemlist2 = adapter;
            // The adapter exists only after onViewCreated, so calling refreshList earlier throws
            // here.
            if(itemlist2 == null)
            {
                ej0.l1ll("adapter");
                throw null;
            }
            List list1 = new ArrayList();
            int k;
            // k is the section index: the featured group takes 0 and the cached groups continue
            // from 1, otherwise they start at 0. With a featured group and two groups, the rows
            // are header 0, carousel, header 1 and its items, then header 2 and its items.
            if(featured != null)
            {
                k = 1;
                list1.add(new StoryHeaderRow(featured.getTitle(), featured.getSubtitle(), 0));
                list1.add(new StoryCarouselRow(featured.getItems()));
            } else
            {
                k = 0;
            }
            for(Object obj : list)
            {
                StoryGroup group = (StoryGroup)obj;
                list1.add(new StoryHeaderRow(group.getTitle(), group.getSubtitle(), k));
                // i1 is the item's position within its group, and each item row also carries the
                // group index and item count, so the third of five items in section 1 gets (1, 2,
                // 5).
                int i1 = 0;
                Iterator iterator1 = group.getItems().iterator();
                while(iterator1.hasNext())
                {
                    Object item = iterator1.next();
                    int j1 = i1 + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE.
                    if(i1 < 0)
                    {
                        ViewBinder.throwIndexOverflow();
                        throw null;
                    }
                    list1.add(new StoryItemRow((StoryItem)item, k, i1, group.getItems().size()));
                    i1 = j1;
                }
                k++;
            }
            itemlist2.items = list1;
            itemlist2.lI();
            // The empty state is shown only once loading finished with nothing to display.
            ((ExploreEmptyStateView)binding.owner).setVisibility(!flag || featured != null || !list.isEmpty() ? 8 : l);
        }
    }

    @Override
    public final void onViewCreated(View view)
    {
        float f = getResources().getDisplayMetrics().density;
        // Converts 20 dp of horizontal padding to pixels, so a density of 2.0 gives 40.
        int i = MathUtils.roundToInt(20F * f);
        ItemList2 itemlist2 = new ItemList2();
        itemlist2.items = EmptyLists.EMPTY;
        adapter = itemlist2;
        itemlist2.planClickListener = new BoundMethodReference(1, this, ExploreStoryFragment.class, "onPlanClick", "onPlanClick(Lcom/belnotia/audio/model/explore/StoryItemDto;)V", 0, 3);
        itemlist2.actionListener = new ActionDispatcher(9, this);
        itemlist2.multiActionListener = (new MultiActionLambda(1, this));
        RecyclerView recyclerview = (RecyclerView)binding.viewHolder;
        recyclerview.setPadding(i, 0, i, 0);
        recyclerview = (RecyclerView)binding.viewHolder;
        // Turning off clipping lets rows scroll through the padding instead of being cut at it.
        recyclerview.setClipToPadding(false);
        recyclerview = (RecyclerView)binding.viewHolder;
        ApiFactory.setupRecyclerView(recyclerview);
        recyclerview = (RecyclerView)binding.viewHolder;
        requireContext();
        // Two columns, and the span lookup decides how many columns each row takes.
        GridLayoutManager gridlayoutmanager = new GridLayoutManager(requireContext(), 2);
        gridlayoutmanager.setSpanSizeLookup(new GridSpanSizeLookup(1, this));
        recyclerview.setLayoutManager(gridlayoutmanager);
        recyclerview = (RecyclerView)binding.viewHolder;
        itemlist2 = adapter;
        if(itemlist2 == null)
        {
            ej0.l1ll("adapter");
            throw null;
        }
        recyclerview.addItemDecoration(new ItemSpacingDecoration(itemlist2, f));
        recyclerview = (RecyclerView)binding.viewHolder;
        itemlist2 = adapter;
        if(itemlist2 == null)
        {
            ej0.l1ll("adapter");
            throw null;
        }
        recyclerview.setAdapter(itemlist2);
        StoryCache.listeners.add(cacheListener);
        // A load is started only when the cache holds no groups; otherwise the cached data is
        // shown at once.
        if(StoryCache.groups.isEmpty())
        {
            PlatformKt.createSharedState(StoryCache.scope, null, null, new UserDataSyncSuspend(2, null, 0), 3);
        }
        // Clearing rendered forces a rebuild, since the snapshot fields may still match the cache
        // from an earlier view while the new adapter is empty.
        rendered = false;
        refreshList();
    }

    @Override
    public final void onDestroyView()
    {
        // Unregistering first stops cache updates from reaching a view whose binding is about to
        // be cleared.
        StoryCache.listeners.remove(cacheListener);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        Log.d("bvpage", (new StringBuilder("enter ")).append(ExploreStoryFragment.class.getSimpleName()).toString());
    }

    /** The plan click listener's target (planClickListener names it): opens the plan's days. */
    public final void onPlanClick(StoryItem plan) {
        // The plan's id travels as the plan_id extra.
        startActivity(new android.content.Intent(requireContext(), com.belnotia.audio.controller.StoryDetailActivity.class).putExtra("plan_id", plan.getId()));
    }

    @Override
    public final void onShow()
    {
        DebugLogger logger = DebugLogger.INSTANCE;
        // Logged each time the page is shown.
        Analytics.logEvent("filter_type", "story", "explore_module_banner", "show");
    }
}
