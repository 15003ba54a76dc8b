package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder of the app's lists. Keeps the RecyclerView its item view is attached to, under
 * the two names callers read it by.
 */
public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public RecyclerView mOwnerRecyclerView;
    public RecyclerView ownerRecyclerView;

    public ItemViewHolder2(View itemView) {
        super(itemView);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewParent parent = v.getParent();
                RecyclerView owner = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                mOwnerRecyclerView = owner;
                ownerRecyclerView = owner;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mOwnerRecyclerView = null;
                ownerRecyclerView = null;
            }
        });
    }
}
