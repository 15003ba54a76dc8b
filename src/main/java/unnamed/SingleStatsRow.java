package unnamed;

/** The single StatsSingleItem row of the settings list. */
public final class SingleStatsRow extends StatsSingleItem {
    public static final SingleStatsRow INSTANCE = new SingleStatsRow();

    private SingleStatsRow() {
    }

    public String toString() {
        return "SingleStatsRow";
    }
}
