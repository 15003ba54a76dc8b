package unnamed;

/** Clicks on an entry card of the sectioned list; same kinds as GroupEntryClickListener. */
public final class SectionEntryClickListener extends GroupEntryClickListener {
    public SectionEntryClickListener(MixedItemAdapter adapter, SectionEntry entry, int kind) {
        super(adapter, entry, kind);
    }
}
