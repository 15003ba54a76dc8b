/*
 * Wraps a RecyclerView.State for item decorations and forwards its item count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The list state seen by AbstractItemDecoration. */
public final class RecyclerViewState {
    public final RecyclerView.State state;

    public RecyclerViewState(RecyclerView.State state) {
        this.state = state;
    }

    /**
     * Reads from the wrapped state at call time, so the count follows that state's current layout
     * pass.
     */
    public int getItemCount() {
        return state.getItemCount();
    }
}
