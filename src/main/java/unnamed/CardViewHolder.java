package unnamed;

/** A daily module card of the home list. */
public class CardViewHolder extends ModuleHolder {
    public final HomeDailyModuleBinding binding;

    public CardViewHolder(HomeDailyModuleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
