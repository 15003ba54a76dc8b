package unnamed;

import java.util.BitSet;

/**
 * The snapshot state of the process (Compose's SnapshotKt); nested snapshots are not made yet, so
 * the current snapshot is the global one. Records of a state form a list; a reader sees the newest
 * record written in a snapshot at or below its id and not invalid for it.
 */
public final class SnapshotHolder {
    public static final Object lock = new Object();
    private static final SnapshotInfo global = new SnapshotInfo(1, new BitSet(), null, null);

    private SnapshotHolder() {
    }

    /** The compose runtime's current snapshot (a MutableSnapshot when it is mutable). */
    public static Object current() {
        return MutableSnapshot.current();
    }

    public static SnapshotInfo currentSnapshot() {
        return global;
    }

    public static ValueRecord readable(ValueRecord record, int id, BitSet invalid) {
        ValueRecord best = null;
        for (ValueRecord r = record; r != null; r = r.next) {
            if (r.snapshotId <= id && !invalid.get(r.snapshotId) && (best == null || best.snapshotId < r.snapshotId)) {
                best = r;
            }
        }
        return best;
    }

    /**
     * The record the snapshot may overwrite: the one it already wrote, else a new record copied
     * from candidate and linked into the state's list after its head record.
     */
    public static ValueRecord overwritableRecord(ValueRecord record, Object state, SnapshotInfo snapshot, ValueRecord candidate) {
        if (candidate.snapshotId == snapshot.id) {
            return candidate;
        }
        for (ValueRecord r = record; r != null; r = r.next) {
            if (r.snapshotId == snapshot.id) {
                return r;
            }
        }
        ValueRecord fresh = new ValueRecord(candidate.value);
        fresh.snapshotId = snapshot.id;
        fresh.next = record.next;
        record.next = fresh;
        return fresh;
    }
}
