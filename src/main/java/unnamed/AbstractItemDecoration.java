package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration whose offsets are asked with a RecyclerViewState view of the list state. */
public abstract class AbstractItemDecoration extends RecyclerView.ItemDecoration {
    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, new RecyclerViewState(state));
    }
}
