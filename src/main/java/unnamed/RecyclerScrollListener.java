/*
 * Shares one RecyclerView scroll listener class among several screens, with kind picking the
 * branch and target the object it drives. Scroll movement triggers paging checks, recomputes
 * fast-scroll thumb geometry or shifts a background view. Scroll state changes toggle auto-scroll,
 * stick-to-bottom and paging flags. A kind with no branch in a method does nothing there.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audio.controller.StoryDetailActivity;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int i2) {
        switch (this.kind) {
            case 2:
                ((ExploreListenHistoryFragment) this.target).checkLoadMore();
                break;
            case 3:
                ((WatchFragment) this.target).loadMoreIfNeeded();
                break;
            case 4:
                FastScrollHelper fastScrollHelper = (FastScrollHelper) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int i3 = fastScrollHelper.minThumbSize;
                int vRange = fastScrollHelper.recyclerView.computeVerticalScrollRange();
                int vExt = fastScrollHelper.verticalExtent;
                boolean z = false;
                // A bar is shown only when the content is longer than the visible extent and that
                // extent is at least the minimum thumb size.
                fastScrollHelper.verticalVisible = vRange - vExt > 0 && vExt >= i3;
                int hRange = fastScrollHelper.recyclerView.computeHorizontalScrollRange();
                int hExt = fastScrollHelper.horizontalExtent;
                if (hRange - hExt > 0 && hExt >= i3) {
                    z = true;
                }
                fastScrollHelper.horizontalVisible = z;
                // When neither bar is needed, the helper moves to state 0 unless it is already
                // there.
                if (!fastScrollHelper.verticalVisible && !fastScrollHelper.horizontalVisible) {
                    if (fastScrollHelper.state != 0) {
                        fastScrollHelper.setState(0);
                        break;
                    }
                } else {
                    if (fastScrollHelper.verticalVisible) {
                        float f = vExt;
                        // Offset and size scale with extent over range: extent 1000, range 4000
                        // and offset 1000 give an offset of (500+1000)*1000/4000 = 375 and a size
                        // of min(1000, 1000000/4000) = 250.
                        fastScrollHelper.verticalThumbOffset = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / vRange);
                        fastScrollHelper.verticalThumbSize = Math.min(vExt, (vExt * vExt) / vRange);
                    }
                    if (fastScrollHelper.horizontalVisible) {
                        float f2 = hExt;
                        fastScrollHelper.horizontalThumbOffset = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / hRange);
                        fastScrollHelper.horizontalThumbSize = Math.min(hExt, (hExt * hExt) / hRange);
                    }
                    int i4 = fastScrollHelper.state;
                    // Only states 0 and 1 switch to 1, so any other helper state is left alone
                    // here.
                    if (i4 == 0 || i4 == 1) {
                        fastScrollHelper.setState(1);
                        break;
                    }
                }
                break;
            case 5:
                int computeVerticalScrollOffset2 = recyclerView.computeVerticalScrollOffset();
                StoryDetailActivity storyDetailActivity = (StoryDetailActivity) this.target;
                StoryDetailBinding storyDetailBinding = storyDetailActivity.binding;
                // The background stays below the list top by selectedIndex minus the scroll
                // offset, clamped at zero: 300 and 120 give a shift of 180 pixels.
                if (storyDetailBinding != null) {
                    ((View) storyDetailBinding.contentBackground).setTranslationY(Math.max(0, storyDetailActivity.selectedIndex - computeVerticalScrollOffset2));
                    break;
                } else {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                BiblePlayerFragment biblePlayerFragment = (BiblePlayerFragment) this.target;
                Handler handler = biblePlayerFragment.mainHandler;
                // Idle (0) replaces anything pending with a ViewModelTask posted after 500 ms.
                // Dragging (1) turns off auto-scroll and cancels pending callbacks, and settling
                // does nothing.
                if (newState == 0) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new ViewModelTask(biblePlayerFragment, 2), 500L);
                    break;
                } else if (newState == 1) {
                    biblePlayerFragment.autoScroll = false;
                    handler.removeCallbacksAndMessages(null);
                    break;
                }
                break;
            case 1:
                ChatAIActivity chatAIActivity = (ChatAIActivity) this.target;
                // Dragging stops sticking to the bottom; coming to rest where the list cannot
                // scroll any further down turns it back on.
                if (newState == 1) {
                    chatAIActivity.needsScroll = false;
                    break;
                } else if (newState == 0 && !recyclerView.canScrollVertically(1)) {
                    chatAIActivity.needsScroll = true;
                    break;
                }
                break;
            case 2:
                ExploreListenHistoryFragment exploreListenHistoryFragment = (ExploreListenHistoryFragment) this.target;
                // hasMore marks dragging and hasMoreTop marks settling; idle clears both and skips
                // the load check.
                exploreListenHistoryFragment.hasMore = newState == 1;
                exploreListenHistoryFragment.hasMoreTop = newState == 2;
                if (newState == 0) {
                    exploreListenHistoryFragment.hasMore = false;
                    exploreListenHistoryFragment.hasMoreTop = false;
                    break;
                } else {
                    exploreListenHistoryFragment.checkLoadMore();
                    break;
                }
            case 3:
                WatchFragment watchFragment = (WatchFragment) this.target;
                // Follows the same pattern as kind 2, with isVisibleToUser for dragging and
                // autoLoadPending for settling.
                watchFragment.isVisibleToUser = newState == 1;
                watchFragment.autoLoadPending = newState == 2;
                if (newState == 0) {
                    watchFragment.isVisibleToUser = false;
                    watchFragment.autoLoadPending = false;
                    break;
                } else {
                    watchFragment.loadMoreIfNeeded();
                    break;
                }
        }
    }

    public RecyclerScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the branch in both callbacks; target is cast to the type that branch expects.
     */
    public final int kind;
    public final Object target;
}
