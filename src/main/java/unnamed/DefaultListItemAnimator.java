/*
 * Lets a caller turn RecyclerView change animations off: with the flag false, an updated holder is
 * always reused in place instead of being cross-faded with a new one.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** RecyclerView's default item animator; supportsChangeAnimations mirrors its change-animation switch. */
public class DefaultListItemAnimator extends DefaultItemAnimator {
    public boolean supportsChangeAnimations = true;

    @Override
    public boolean canReuseUpdatedViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        return !supportsChangeAnimations || super.canReuseUpdatedViewHolder(viewHolder);
    }
}
