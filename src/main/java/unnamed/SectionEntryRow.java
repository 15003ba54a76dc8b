package unnamed;

/** An entry row; the last one under a header gets the rounded bottom. */
public final class SectionEntryRow extends SectionRow {
    public final SectionEntry entry;
    public final boolean isLast;

    public SectionEntryRow(SectionEntry entry, boolean isLast) {
        this.entry = entry;
        this.isLast = isLast;
    }
}
