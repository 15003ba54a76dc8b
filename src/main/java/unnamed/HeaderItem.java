package unnamed;

/** A section header row of the explore story list: full width. */
public class HeaderItem extends ListItem {
    @Override
    public int getSpanSize() {
        return 2;
    }
}
