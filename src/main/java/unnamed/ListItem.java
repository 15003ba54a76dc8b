package unnamed;

/** A row of the explore story list; the grid (two columns) asks each row how many columns it spans. */
public abstract class ListItem {
    public abstract int getSpanSize();
}
