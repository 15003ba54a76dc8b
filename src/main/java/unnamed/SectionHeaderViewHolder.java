package unnamed;

/** Holds a header row of the sectioned list (see {@link GroupHeaderViewHolder}). */
public final class SectionHeaderViewHolder extends GroupHeaderViewHolder {
    public SectionHeaderViewHolder(ExecutionContext binding) {
        super(binding);
    }
}
