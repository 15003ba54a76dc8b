package unnamed;

/**
 * A saved favourite: a verse reference (book, chapter, verse) and its content; subtype 1 scripture, 2 devotional.
 * The favourites list reads it as a {@link GroupEntry} (name, number, suffix, text, collection id).
 */
public class FavouriteItem extends GroupEntry {
    private Integer subtype;

    public FavouriteItem(String name, Integer number, String suffix, String text) {
        super(name, number, suffix, text);
    }

    public final Integer getSubtype() { return subtype; }
    public final String getBookName() { return getName(); }
    public final Integer getChapter() { return getNumber(); }
    public final String getVerse() { return getSuffix(); }
    public final String getContent() { return getText(); }
}
