package unnamed;

/** A chat scene card: its cover and title (a Binder2 of kind 18). */
public final class CategoryViewHolder extends ItemViewHolder2 {
    public final Binder2 binding;

    public CategoryViewHolder(Binder2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
