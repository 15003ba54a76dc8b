package unnamed;

/** A verse entry of the sectioned list; a {@link FavouriteItem}, so a tap opens it. */
public final class SectionEntry extends FavouriteItem {
    public SectionEntry(String name, Integer number, String suffix, String text) {
        super(name, number, suffix, text);
    }
}
