package unnamed;

/** A list view holder over the given item view. */
public final class SimpleViewHolder extends ItemViewHolder2 {
    public SimpleViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
