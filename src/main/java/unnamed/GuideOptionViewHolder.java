/*
 * Keeps an option row's binding and passes its root to the base holder, so the row and binding
 * share one view.
 */
package unnamed;

/** A guide option row. */
public final class GuideOptionViewHolder extends ItemViewHolder2 {
    public final ItemGuideOptionBinding binding;

    public GuideOptionViewHolder(ItemGuideOptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
