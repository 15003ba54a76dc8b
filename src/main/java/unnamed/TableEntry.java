package unnamed;

/** A value stored in a long-keyed table, with the time span it covers. */
public final class TableEntry {
    public final Object value;
    public final long startTimeUs;
    public final long durationUs;

    public TableEntry(Object value, long startTimeUs, long durationUs) {
        this.value = value;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
