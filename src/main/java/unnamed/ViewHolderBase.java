package unnamed;

/** A list view holder over the given item view. */
public class ViewHolderBase extends ItemViewHolder2 {
    public ViewHolderBase(android.view.View itemView) {
        super(itemView);
    }
}
