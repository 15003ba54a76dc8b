package unnamed;

/** The single StatsDualItem row of the settings list. */
public final class DualStatsRow extends StatsDualItem {
    public static final DualStatsRow INSTANCE = new DualStatsRow();

    private DualStatsRow() {
    }

    public String toString() {
        return "DualStatsRow";
    }
}
