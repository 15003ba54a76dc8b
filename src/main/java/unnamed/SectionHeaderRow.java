package unnamed;

/** A header row; the first one of the list has no top spacing. */
public final class SectionHeaderRow extends SectionRow {
    public final String title;
    public final boolean isFirst;

    public SectionHeaderRow(String title, boolean isFirst) {
        this.title = title;
        this.isFirst = isFirst;
    }
}
