package unnamed;

/**
 * A row of the listen history: the adapter binds it as a {@link ListenRecord} (title is the version,
 * subtitle the book, progress how far); a click reopens the book (contentId) and chapter.
 */
public final class ListenHistoryItem extends ListenRecord {
    @JsonName("book_id")
    private final Integer contentId;
    private final Integer chapter;

    public ListenHistoryItem(Integer contentId, Integer chapter, String title, String subtitle, Double progress) {
        super(title, subtitle, progress);
        this.contentId = contentId;
        this.chapter = chapter;
    }

    public final Integer getContentId() { return contentId; }
    public final Integer getChapter() { return chapter; }
}
