package unnamed;

/** A cell of the two-column story grid: its position in its group and the group's size. */
public class GridItem extends ListItem {
    public final int index;
    public final int count;

    public GridItem(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }
}
