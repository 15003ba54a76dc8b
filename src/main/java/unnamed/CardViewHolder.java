package unnamed;

/** A daily module card of the home list. */
public class CardViewHolder extends ItemViewHolder2 {
    public final HomeDailyModuleBinding binding;

    public CardViewHolder(HomeDailyModuleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** The card's adapter position (1 to 4 in the home list), or -1 when unbound. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
