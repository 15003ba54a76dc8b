package unnamed;

/** A list view holder over the given item view. */
public class BaseViewHolder extends ItemViewHolder2 {
    public BaseViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
