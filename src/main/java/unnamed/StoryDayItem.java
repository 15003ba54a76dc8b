package unnamed;

/**
 * Immutable record of one story day entry (id, book, chapter, verses and title), each field bound
 * to a JSON key, e.g. storyId to "id". It has value equality, a hash built from the same five
 * fields, and a debug string.
 */
public final class StoryDayItem {
    @JsonKey("id")
    private final int storyId;
    @JsonKey("book_id")
    private final int bookId;
    @JsonKey("chapter")
    private final int chapter;
    @JsonKey("verses")
    private final String verses;
    @JsonKey("title")
    private final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryDayItem)) {
            return false;
        }
        StoryDayItem storyDayItem = (StoryDayItem) obj;
        // The ints are compared directly; title and verses are compared through Checks.areEqual.
        return this.storyId == storyDayItem.storyId && Checks.areEqual(this.title, storyDayItem.title) && this.bookId == storyDayItem.bookId && this.chapter == storyDayItem.chapter && Checks.areEqual(this.verses, storyDayItem.verses);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.storyId);
        // Fields fold with multiplier 31 in the order id, title, bookId, chapter, verses.
        // verses.hashCode is called directly, so a null verses throws NullPointerException here.
        return this.verses.hashCode() + HashUtil.hashWithInt(this.chapter, HashUtil.hashWithInt(this.bookId, HashUtil.hashWithString(this.title, hashCode * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.storyId;
        String title = this.title;
        int bookId = this.bookId;
        int chapter = this.chapter;
        String verses = this.verses;
        // The printed label is StoryDayItemDto, e.g. StoryDayItemDto(id=3, title=..., bookId=1,
        // chapter=2, verses=...).
        StringBuilder sb = new StringBuilder("StoryDayItemDto(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", bookId=");
        sb.append(bookId);
        sb.append(", chapter=");
        sb.append(chapter);
        sb.append(", verses=");
        return StringFormat.finish(sb, verses, ")");
    }

    public final int getStoryId() {
        return this.storyId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Arguments come in the order id, title, bookId, chapter, verses, which differs from the field
     * declaration order.
     */
    public StoryDayItem(int storyId, String title, int bookId, int chapter, String verses) {
        this.storyId = storyId;
        this.title = title;
        this.bookId = bookId;
        this.chapter = chapter;
        this.verses = verses;
    }
}
