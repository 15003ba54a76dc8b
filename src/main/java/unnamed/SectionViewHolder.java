package unnamed;

/** The section title row of the chat scene list. */
public final class SectionViewHolder extends ItemViewHolder2 {
    public final SectionTitleBinding binding;

    public SectionViewHolder(SectionTitleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
