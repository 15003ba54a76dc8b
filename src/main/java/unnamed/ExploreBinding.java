/*
 * Holds the views of an explore screen: an empty-state view, a list, and the pull-to-refresh
 * container around them.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnotia.audio.view.ExploreEmptyStateView;

public final class ExploreBinding {
    public final ExploreEmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView is accepted but not stored, so only the three child views can be reached through
     * the fields.
     */
    public ExploreBinding(FrameLayout rootView, ExploreEmptyStateView emptyStateView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
