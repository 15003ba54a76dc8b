/*
 * Base RecyclerView adapter with no-op attach, detach and recycle hooks. Subclasses must supply
 * view holder creation, binding and the item count.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds = false;

    public void onAttachedToRecyclerView(RecyclerView recyclerView) { }

    /**
     * Offers no finer change events, so every change rebinds all visible items.
     */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Returning false lets RecyclerView discard a holder it can't recycle instead of reusing it.
     */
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
     * -1 is RecyclerView's no-id value, returned by default for every position.
     */
    public long getItemId(int position) {
        return -1L;
    }

    /**
     * Every item has view type 0 unless a subclass overrides this.
     */
    public int getItemViewType(int position) {
        return 0;
    }
}
