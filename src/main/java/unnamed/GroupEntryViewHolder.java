package unnamed;

import android.view.View;

/** Holds an entry card of the grouped list; the bundle's first view is the card root. */
public class GroupEntryViewHolder extends ItemViewHolder2 {
    public final ViewHolderBundle binding;

    public GroupEntryViewHolder(ViewHolderBundle binding) {
        super((View) binding.first);
        this.binding = binding;
    }
}
