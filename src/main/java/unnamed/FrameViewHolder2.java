/*
 * Item view holder whose root is the bundle's first element cast to FrameLayout; it keeps the
 * whole bundle for later use.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameViewHolder2 extends ItemViewHolder2 {

    public final ViewHolderBundle source;

    public FrameViewHolder2(final ViewHolderBundle source) {
        super((FrameLayout) source.first);
        this.source = source;
    }
}
