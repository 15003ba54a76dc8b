package unnamed;

/** Holds a header row of the grouped list. */
public class GroupHeaderViewHolder extends ItemViewHolder2 {
    public final ExecutionContext binding;

    public GroupHeaderViewHolder(ExecutionContext binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
