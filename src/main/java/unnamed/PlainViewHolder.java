package unnamed;

/** A list view holder over the given item view. */
public final class PlainViewHolder extends ItemViewHolder2 {
    public PlainViewHolder(android.widget.FrameLayout itemView) {
        super(itemView);
    }
}
