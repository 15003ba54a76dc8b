package unnamed;

/** A listen history record: cover, favourite and play icons, progress, title and subtitle. */
public final class ListenHistoryHolder extends ItemViewHolder2 {
    public final Latch binding;

    public ListenHistoryHolder(Latch binding) {
        super(binding.root);
        this.binding = binding;
    }
}
