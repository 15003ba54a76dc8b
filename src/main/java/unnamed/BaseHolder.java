package unnamed;

import android.view.View;

/** Base of the clickable row holders: knows the adapter position it is bound at. */
public class BaseHolder extends ItemViewHolder2 {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** The bound adapter position, -1 when not bound. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
