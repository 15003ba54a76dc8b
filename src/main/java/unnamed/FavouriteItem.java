package unnamed;

/** A saved favourite: a verse reference (book, chapter, verse) and its content; subtype 1 scripture, 2 devotional. */
public final class FavouriteItem {
    private final Integer id;
    private final Integer subtype;
    private final String bookName;
    private final Integer chapter;
    private final String verse;
    private final String content;

    public FavouriteItem(Integer id, Integer subtype, String bookName, Integer chapter, String verse, String content) {
        this.id = id;
        this.subtype = subtype;
        this.bookName = bookName;
        this.chapter = chapter;
        this.verse = verse;
        this.content = content;
    }

    public final Integer getId() { return id; }
    public final Integer getSubtype() { return subtype; }
    public final String getBookName() { return bookName; }
    public final Integer getChapter() { return chapter; }
    public final String getVerse() { return verse; }
    public final String getContent() { return content; }
}
