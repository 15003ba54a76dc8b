package unnamed;

/** An entry row; the last one under a header gets the rounded bottom. */
public final class GroupEntryRow extends GroupRow {
    public final GroupEntry entry;
    public final boolean isLast;

    public GroupEntryRow(GroupEntry entry, boolean isLast) {
        this.entry = entry;
        this.isLast = isLast;
    }
}
