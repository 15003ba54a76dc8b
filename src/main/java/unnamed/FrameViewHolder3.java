/*
 * Wraps a binding in a view holder: the binding's root becomes the holder's view, and the binding
 * is kept in holder.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameViewHolder3 extends ItemViewHolder2 {
    public final Binder2 holder;

    public FrameViewHolder3(Binder2 binder2) {
        // The cast throws ClassCastException when the binding's root is not a FrameLayout.
        super((FrameLayout) binder2.root);
        this.holder = binder2;
    }
}
