package unnamed;

/** Home row: the reading history card. */
public class HistoryViewHolder extends ItemViewHolder2 {
    public final HomeHistoryBinding binding;

    public HistoryViewHolder(HomeHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
