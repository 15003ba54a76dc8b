package unnamed;

/** A quick question row: its title in a frame. */
public final class QuickQuestionHolder extends ItemViewHolder2 {
    public final GenericViewBinding binding;

    public QuickQuestionHolder(GenericViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
