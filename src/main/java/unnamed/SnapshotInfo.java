package unnamed;

import java.util.BitSet;

/**
 * A snapshot: its id, the ids it must not see (invalid) and the observers told of each state
 * read and write made in it.
 */
public class SnapshotInfo {
    public final int id;
    public final BitSet invalid;
    public final IntCallback readObserver;
    public final IntCallback writeObserver;

    public SnapshotInfo(int id, BitSet invalid, IntCallback readObserver, IntCallback writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
