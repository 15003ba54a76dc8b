package unnamed;

/** One version of a state's value, written in the snapshot snapshotId (Compose's StateRecord). */
public final class ValueRecord {
    public Object value;
    public int snapshotId;
    public ValueRecord next;

    public ValueRecord(Object value) {
        this.value = value;
        this.snapshotId = SnapshotHolder.currentSnapshot().id;
    }
}
