package unnamed;

/** A list view holder over the given item view. */
public final class SpacerViewHolder extends ItemViewHolder2 {
    public SpacerViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
