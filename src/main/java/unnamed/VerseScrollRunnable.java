/*
 * Scrolls the verse list so the item at position moves to the center of the RecyclerView's padded
 * area. It does nothing once the fragment is detached or has no view, or when position is outside
 * the adapter's items. The trigger picks a quick or normal CenterSmoothScroller, and measurements
 * from the fragment's verseList decide whether a scroll is needed at all.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VerseScrollRunnable implements Runnable {
    public final BiblePlayerFragment fragment;
    public final int position;
    public final ReaderTrigger trigger;
    public final LinearLayoutManager layoutManager;

    public VerseScrollRunnable(BiblePlayerFragment fragment, int position, ReaderTrigger trigger, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.position = position;
        this.trigger = trigger;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        BiblePlayerFragment fragment = this.fragment;
        // Skips when the fragment is no longer added or has no view, so no detached views are
        // measured.
        if (fragment.isAdded() && fragment.getView() != null) {
            VerseListAdapter adapter = fragment.verseAdapter;
            if (adapter == null) {
                GuideState.requireView("adapter");
                throw null;
            }
            int size = adapter.items.size();
            int position = this.position;
            if (position >= 0 && position < size) {
                ReaderTrigger trigger = this.trigger;
                int ordinal = trigger.ordinal();
                boolean quickScroll;
                // Ordinals 0 and 1 scroll quickly and 2 and 3 at normal speed. Any other ordinal
                // calls MissingBranch.fail and stops without scrolling.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        MissingBranch.fail();
                        return;
                    }
                    quickScroll = false;
                } else {
                    quickScroll = true;
                }
                LinearLayoutManager layoutManager = this.layoutManager;
                // This is null when the row is not currently laid out, which means it is off
                // screen.
                View target = layoutManager.findViewByPosition(position);
                RecyclerView recycler = fragment.verseList;
                if (recycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                int paddingTop = recycler.getPaddingTop();
                RecyclerView heightRecycler = fragment.verseList;
                if (heightRecycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                int height = heightRecycler.getHeight();
                RecyclerView paddingRecycler = fragment.verseList;
                if (paddingRecycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                int contentBottom = height - paddingRecycler.getPaddingBottom();
                // Distance from the target view's center to the center of the padded area
                int centerOffset;
                if (target != null) {
                    int top = target.getTop();
                    int bottom = target.getBottom();
                    // For example, with paddingTop 20, height 1020 and paddingBottom 0, the center
                    // is at 520. A row from top 100 to bottom 200 has its center at 150, so
                    // centerOffset is 370.
                    centerOffset = (contentBottom - paddingTop) / 2 + paddingTop - ((bottom - top) / 2 + top);
                } else {
                    // An off-screen row gets 0 here but is still scrolled to, because the
                    // condition below accepts target == null.
                    centerOffset = 0;
                }
                // A negative delta means the row sits above the center and the list must move
                // toward its start, which atTop blocks. A positive delta means the row is below
                // the center, which atBottom blocks; 0 means it is already centered.
                int delta = -centerOffset;
                RecyclerView extentRecycler = fragment.verseList;
                if (extentRecycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                int scrollExtent = extentRecycler.computeVerticalScrollExtent();
                RecyclerView rangeRecycler = fragment.verseList;
                if (rangeRecycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                // This is the largest possible scroll offset; 0 or less means all content fits
                // with no scrolling.
                int maxScroll = rangeRecycler.computeVerticalScrollRange() - scrollExtent;
                RecyclerView offsetRecycler = fragment.verseList;
                if (offsetRecycler == null) {
                    GuideState.requireView("recycler");
                    throw null;
                }
                int scrollOffset = offsetRecycler.computeVerticalScrollOffset();
                boolean atTop = scrollOffset <= 0;
                // atBottom is also true when nothing can scroll, so a row below the center in a
                // short list is left in place.
                boolean atBottom = !(maxScroll > 0 && scrollOffset < maxScroll);
                // Scroll only when the list can still move in the needed direction
                if (target == null || delta != 0 && (delta >= 0 || !atTop) && (delta <= 0 || !atBottom)) {
                    RecyclerView contextRecycler = fragment.verseList;
                    if (contextRecycler == null) {
                        GuideState.requireView("recycler");
                        throw null;
                    }
                    Context context = contextRecycler.getContext();
                    // The scroller is started on the layout manager given to the constructor, with
                    // the target position set just before.
                    SmoothScrollerBase scroller = new CenterSmoothScroller(context, quickScroll);
                    scroller.setTargetPosition(position);
                    layoutManager.startSmoothScroll(scroller);
                    return;
                }
            }
        }
    }
}
