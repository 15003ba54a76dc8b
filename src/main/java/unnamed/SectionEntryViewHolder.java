package unnamed;

/** Holds an entry card of the sectioned list (see {@link GroupEntryViewHolder}). */
public final class SectionEntryViewHolder extends GroupEntryViewHolder {
    public SectionEntryViewHolder(ViewHolderBundle binding) {
        super(binding);
    }
}
