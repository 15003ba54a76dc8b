package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply item count, holder creation and binding. The other hooks default to no-ops.
 */
public abstract class ItemAdapter {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds = false;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) { }

    public final void notifyItemChanged(int position) {
        // Sent as a range change of one item starting at position.
        this.observable.notifyItemRangeChanged(position, 1);
    }

    public final void notifyChanged() {
        this.observable.notifyChanged();
    }

    public boolean onFailedToRecycleView(ItemViewHolder2 holder) {
        return false;
    }

    public void onViewAttachedToWindow(ItemViewHolder2 holder) { }

    public void onViewRecycled(ItemViewHolder2 holder) { }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) { }

    public abstract ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ItemViewHolder2 holder, int position);

    public abstract int getItemCount();

    /**
     * Returns -1 for every position unless overridden. hasStableIds starts false.
     */
    public long getItemId(int position) {
        return -1L;
    }

    public int getItemViewType(int position) {
        return 0;
    }
}
